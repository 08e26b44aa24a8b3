/*
 * Builds the Latin font named "Sad", which appends two combining marks to every letter: U+0311 and
 * then U+0308. The lowercase and uppercase tables are mapped into CharSeqWrap objects that keep
 * each string's position. The two lists share one letter order, so a position names the same
 * letter in both cases.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class SadFont : BasicFont("Sad") {
    /**
     * Holds 36 entries: a to z at positions 0 to 25, then ı, ğ, ü, å, ñ, ç, ë, ş, ö, ä at 26 to
     * 35. This is the same sequence as RaysFont, so an index means the same letter in both fonts.
     */
    override val symbols: List<CharSeqWrap> =
        arrayListOf(
            "a\u0311\u0308",
            "b\u0311\u0308",
            "c\u0311\u0308",
            "d\u0311\u0308",
            "e\u0311\u0308",
            "f\u0311\u0308",
            "g\u0311\u0308",
            "h\u0311\u0308",
            "i\u0311\u0308",
            "j\u0311\u0308",
            "k\u0311\u0308",
            "l\u0311\u0308",
            "m\u0311\u0308",
            "n\u0311\u0308",
            "o\u0311\u0308",
            "p\u0311\u0308",
            "q\u0311\u0308",
            "r\u0311\u0308",
            "s\u0311\u0308",
            "t\u0311\u0308",
            "u\u0311\u0308",
            "v\u0311\u0308",
            "w\u0311\u0308",
            "x\u0311\u0308",
            "y\u0311\u0308",
            "z\u0311\u0308",
            "\u0131\u0311\u0308",
            "\u011f\u0311\u0308",
            "\u00fc\u0311\u0308",
            "\u00e5\u0311\u0308",
            "\u00f1\u0311\u0308",
            "\u00e7\u0311\u0308",
            "\u00eb\u0311\u0308",
            "\u015f\u0311\u0308",
            "\u00f6\u0311\u0308",
            "\u00e4\u0311\u0308"
        ).mapIndexed { idx, element ->
            CharSeqWrap(element, idx)
        }

    /**
     * Position 26 is plain "I" plus the marks, so its text equals position 8. Positions 27 and 33
     * spell Ğ and Ş as G and S with a combining mark. Those two strings are four code units long,
     * while their neighbours such as Ü plus marks are three.
     */
    override val upperSymbols: List<CharSeqWrap> =
        arrayListOf(
            "A\u0311\u0308",
            "B\u0311\u0308",
            "C\u0311\u0308",
            "D\u0311\u0308",
            "E\u0311\u0308",
            "F\u0311\u0308",
            "G\u0311\u0308",
            "H\u0311\u0308",
            "I\u0311\u0308",
            "J\u0311\u0308",
            "K\u0311\u0308",
            "L\u0311\u0308",
            "M\u0311\u0308",
            "N\u0311\u0308",
            "O\u0311\u0308",
            "P\u0311\u0308",
            "Q\u0311\u0308",
            "R\u0311\u0308",
            "S\u0311\u0308",
            "T\u0311\u0308",
            "U\u0311\u0308",
            "V\u0311\u0308",
            "W\u0311\u0308",
            "X\u0311\u0308",
            "Y\u0311\u0308",
            "Z\u0311\u0308",
            "I\u0311\u0308",
            "G\u0306\u0311\u0308",
            "\u00dc\u0311\u0308",
            "\u00c5\u0311\u0308",
            "\u00d1\u0311\u0308",
            "\u00c7\u0311\u0308",
            "\u00cb\u0311\u0308",
            "S\u0327\u0311\u0308",
            "\u00d6\u0311\u0308",
            "\u00c4\u0311\u0308"
        ).mapIndexed { idx, element ->
            CharSeqWrap(element, idx)
        }
}
