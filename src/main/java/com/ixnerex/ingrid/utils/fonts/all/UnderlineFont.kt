/*
 * Defines the "Underline" BasicFont as two index-aligned 36-entry lists, each entry a letter plus
 * a combining mark below, wrapped with its position.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class UnderlineFont : BasicFont("Underline") {
    /**
     * Uses the same slot order as StrikethroughFont: a–z, then ı ğ ü å ñ ç ë ş ö ä.
     */
    override val symbols: List<CharSeqWrap> = arrayOf(
        "a͟", "b͟", "c͟", "d͟", "e͟", "f͟", "g͟", "h͟", "i͟", "j͟", "k͟", "l͟", "m͟", "n͟", "o͟", "p͟", "q͟", "r͟",
        "s͟", "t͟", "u͟", "v͟", "w͟", "x͟", "y͟", "z͟", "ı͟", "ğ͟", "ü͟", "å͟", "ñ͟", "ç͟", "ë͟", "ş͟", "ö͟", "ä͟"
    ).mapIndexed { index, s -> CharSeqWrap(s, index) }

    /**
     * Ğ and Ş are escapes that put the mark after their own diacritic.
     */
    override val upperSymbols: List<CharSeqWrap> = arrayOf(
        "A͟", "B͟", "C͟", "D͟", "E͟", "F͟", "G͟", "H͟", "I͟", "J͟", "K͟", "L͟", "M͟", "N͟", "O͟", "P͟", "Q͟", "R͟",
        "S͟", "T͟", "U͟", "V͟", "W͟", "X͟", "Y͟", "Z͟", "I͟", "G\u0306\u035F", "Ü͟", "Å͟", "Ñ͟", "Ç͟", "Ë͟", "S\u0327\u035F", "Ö͟", "Ä͟"
    ).mapIndexed { index, s -> CharSeqWrap(s, index) }
}
