/*
 * Defines the "Strikethrough" BasicFont as two index-aligned 36-entry lists, lower and upper case,
 * each entry a letter plus a combining overlay, wrapped with its position.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class StrikethroughFont : BasicFont("Strikethrough") {
    /**
     * Slots 0–25 are a–z, then ı ğ ü å ñ ç ë ş ö ä.
     */
    override val symbols: List<CharSeqWrap> = arrayOf(
        "a̶", "b̶", "c̶", "d̶", "e̶", "f̶", "g̶", "h̶", "i̶", "j̶", "k̶", "l̶", "m̶", "n̶", "o̶", "p̶", "q̶", "r̶",
        "s̶", "t̶", "u̶", "v̶", "w̶", "x̶", "y̶", "z̶", "ı̶", "ğ̶", "ü̶", "å̶", "ñ̶", "ç̶", "ë̶", "ş̶", "ö̶", "ä̶"
    ).mapIndexed { index, s -> CharSeqWrap(s, index) }

    /**
     * Slot 26 repeats plain I; the Ğ and Ş entries are escapes that put the overlay after their
     * own diacritic.
     */
    override val upperSymbols: List<CharSeqWrap> = arrayOf(
        "A̶", "B̶", "C̶", "D̶", "E̶", "F̶", "G̶", "H̶", "I̶", "J̶", "K̶", "L̶", "M̶", "N̶", "O̶", "P̶", "Q̶", "R̶",
        "S̶", "T̶", "U̶", "V̶", "W̶", "X̶", "Y̶", "Z̶", "I̶", "G\u0306\u0336", "Ü̶", "Å̶", "Ñ̶", "Ç̶", "Ë̶", "S\u0327\u0336", "Ö̶", "Ä̶"
    ).mapIndexed { index, s -> CharSeqWrap(s, index) }
}
