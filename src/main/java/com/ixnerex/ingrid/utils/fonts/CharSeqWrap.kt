/*
 * Pairs a styled character sequence with its index into a font's base symbols.
 */
package com.ixnerex.ingrid.utils.fonts

data class CharSeqWrap(val seq: CharSequence, val baseIndex : Int)
