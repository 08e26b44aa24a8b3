/*
 * Builds the Latin font named "Rays", where each entry is a base letter followed by the combining
 * mark U+0489. Both tables become CharSeqWrap lists at construction, and each wrapper gets the
 * string and its position. Position i in the lowercase list and position i in the uppercase list
 * hold the same letter in two cases.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class RaysFont : BasicFont("Rays") {
    /**
     * Holds 36 entries: a to z at positions 0 to 25, then ı, ğ, ü, å, ñ, ç, ë, ş, ö, ä at 26 to
     * 35. mapIndexed numbers them, so inserting an entry shifts every later index.
     */
    override val symbols: List<CharSeqWrap> =
        arrayListOf(
            "a\u0489",
            "b\u0489",
            "c\u0489",
            "d\u0489",
            "e\u0489",
            "f\u0489",
            "g\u0489",
            "h\u0489",
            "i\u0489",
            "j\u0489",
            "k\u0489",
            "l\u0489",
            "m\u0489",
            "n\u0489",
            "o\u0489",
            "p\u0489",
            "q\u0489",
            "r\u0489",
            "s\u0489",
            "t\u0489",
            "u\u0489",
            "v\u0489",
            "w\u0489",
            "x\u0489",
            "y\u0489",
            "z\u0489",
            "\u0131\u0489",
            "\u011f\u0489",
            "\u00fc\u0489",
            "\u00e5\u0489",
            "\u00f1\u0489",
            "\u00e7\u0489",
            "\u00eb\u0489",
            "\u015f\u0489",
            "\u00f6\u0489",
            "\u00e4\u0489"
        ).mapIndexed { idx, element ->
            CharSeqWrap(element, idx)
        }

    /**
     * Follows the lowercase order entry for entry. Position 26 is plain "I" as the partner of ı,
     * so its text equals position 8. Ğ and Ş are written as G and S plus a combining mark rather
     * than as one precomposed character.
     */
    override val upperSymbols: List<CharSeqWrap> =
        arrayListOf(
            "A\u0489",
            "B\u0489",
            "C\u0489",
            "D\u0489",
            "E\u0489",
            "F\u0489",
            "G\u0489",
            "H\u0489",
            "I\u0489",
            "J\u0489",
            "K\u0489",
            "L\u0489",
            "M\u0489",
            "N\u0489",
            "O\u0489",
            "P\u0489",
            "Q\u0489",
            "R\u0489",
            "S\u0489",
            "T\u0489",
            "U\u0489",
            "V\u0489",
            "W\u0489",
            "X\u0489",
            "Y\u0489",
            "Z\u0489",
            "I\u0489",
            "G\u0306\u0489",
            "\u00dc\u0489",
            "\u00c5\u0489",
            "\u00d1\u0489",
            "\u00c7\u0489",
            "\u00cb\u0489",
            "S\u0327\u0489",
            "\u00d6\u0489",
            "\u00c4\u0489"
        ).mapIndexed { idx, element ->
            CharSeqWrap(element, idx)
        }
}
