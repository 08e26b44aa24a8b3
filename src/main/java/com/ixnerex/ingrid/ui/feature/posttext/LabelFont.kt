/*
 * Pairs a Font with its display title and position; basic defaults to false.
 */
package com.ixnerex.ingrid.ui.feature.posttext

import com.ixnerex.ingrid.utils.fonts.Font

data class  LabelFont(
    val font: Font,
    val title: String,
    val pos: Int,
    val basic: Boolean  = false
)
