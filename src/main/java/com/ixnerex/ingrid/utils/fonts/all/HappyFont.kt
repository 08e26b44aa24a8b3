/*
 * Defines a font that maps each letter slot to a string made of a base letter followed by the same
 * two combining marks, U+0306 and U+0308. The lower-case and upper-case lists are built the same
 * way and read in parallel, so a slot's index picks its letter in either case.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class HappyFont: BasicFont("Happy") {
    /**
     * Holds 36 entries: a to z at indices 0 to 25, then ten further base letters at 26 to 35. The
     * cast gives the array the element type CharSequence, so CharSeqWrap receives each entry as a
     * CharSequence together with its position in the list.
     */
    override val symbols = (arrayOf(
        "a\u0306\u0308", "b\u0306\u0308", "c\u0306\u0308",
        "d\u0306\u0308", "e\u0306\u0308", "f\u0306\u0308",
        "g\u0306\u0308", "h\u0306\u0308", "i\u0306\u0308",
        "j\u0306\u0308", "k\u0306\u0308", "l\u0306\u0308",
        "m\u0306\u0308", "n\u0306\u0308", "o\u0306\u0308",
        "p\u0306\u0308", "q\u0306\u0308", "r\u0306\u0308",
        "s\u0306\u0308", "t\u0306\u0308", "u\u0306\u0308",
        "v\u0306\u0308", "w\u0306\u0308", "x\u0306\u0308",
        "y\u0306\u0308", "z\u0306\u0308", "\u0131\u0306\u0308",
        "\u011F\u0306\u0308", "\u00FC\u0306\u0308", "\u00E5\u0306\u0308",
        "\u00F1\u0306\u0308", "\u00E7\u0306\u0308", "\u00EB\u0306\u0308",
        "\u015F\u0306\u0308", "\u00F6\u0306\u0308", "\u00E4\u0306\u0308"
    ) as Array<CharSequence>).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }

    override val upperSymbols = (arrayOf(
        "A\u0306\u0308", "B\u0306\u0308", "C\u0306\u0308",
        "D\u0306\u0308", "E\u0306\u0308", "F\u0306\u0308",
        "G\u0306\u0308", "H\u0306\u0308", "I\u0306\u0308",
        "J\u0306\u0308", "K\u0306\u0308", "L\u0306\u0308",
        "M\u0306\u0308", "N\u0306\u0308", "O\u0306\u0308",
        "P\u0306\u0308", "Q\u0306\u0308", "R\u0306\u0308",
        "S\u0306\u0308", "T\u0306\u0308", "U\u0306\u0308",
        "V\u0306\u0308", "W\u0306\u0308", "X\u0306\u0308",
        "Y\u0306\u0308", "Z\u0306\u0308", "I\u0306\u0308",
        "G\u0306\u0306\u0308", "\u00DC\u0306\u0308", "\u00C5\u0306\u0308",
        "\u00D1\u0306\u0308", "\u00C7\u0306\u0308", "\u00CB\u0306\u0308",
        "S\u0327\u0306\u0308", "\u00D6\u0306\u0308", "\u00C4\u0306\u0308"
    ) as Array<CharSequence>).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }
}
