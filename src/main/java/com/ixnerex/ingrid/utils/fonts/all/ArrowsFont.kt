package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

/**
 * Стрелки.
 */
class ArrowsFont : BasicFont("Arrows") {

    /**
     * Index i here pairs with index i in upperSymbols: "a" and "A" both sit at 0, and the first of
     * the ten extra letters sits at 26 in both lists. Adding or moving an entry in only one list
     * breaks that pairing.
     */
    override val symbols = listOf(
        "a" + '\u034e',
        "b" + '\u034e',
        "c" + '\u034e',
        "d" + '\u034e',
        "e" + '\u034e',
        "f" + '\u034e',
        "g" + '\u034e',
        "h" + '\u034e',
        "i" + '\u034e',
        "j" + '\u034e',
        "k" + '\u034e',
        "l" + '\u034e',
        "m" + '\u034e',
        "n" + '\u034e',
        "o" + '\u034e',
        "p" + '\u034e',
        "q" + '\u034e',
        "r" + '\u034e',
        "s" + '\u034e',
        "t" + '\u034e',
        "u" + '\u034e',
        "v" + '\u034e',
        "w" + '\u034e',
        "x" + '\u034e',
        "y" + '\u034e',
        "z" + '\u034e',

        "\u0131" + '\u034e',
        "\u011f" + '\u034e',
        "\u00fc" + '\u034e',
        "\u00e5" + '\u034e',
        "\u00f1" + '\u034e',
        "\u00e7" + '\u034e',
        "\u00eb" + '\u034e',
        "\u015f" + '\u034e',
        "\u00f6" + '\u034e',
        "\u00e4" + '\u034e',

        ).mapIndexed { i, it -> CharSeqWrap(it, i) }

    /**
     * Entries 27 and 33 are built from a plain base letter plus a separate char before the
     * trailing mark. They come out three chars long, while the lower-case entries at those
     * positions are two chars long.
     */
    override val upperSymbols = listOf(
        "A" + '\u034e',
        "B" + '\u034e',
        "C" + '\u034e',
        "D" + '\u034e',
        "E" + '\u034e',
        "F" + '\u034e',
        "G" + '\u034e',
        "H" + '\u034e',
        "I" + '\u034e',
        "J" + '\u034e',
        "K" + '\u034e',
        "L" + '\u034e',
        "M" + '\u034e',
        "N" + '\u034e',
        "O" + '\u034e',
        "P" + '\u034e',
        "Q" + '\u034e',
        "R" + '\u034e',
        "S" + '\u034e',
        "T" + '\u034e',
        "U" + '\u034e',
        "V" + '\u034e',
        "W" + '\u034e',
        "X" + '\u034e',
        "Y" + '\u034e',
        "Z" + '\u034e',

        "I" + '\u034e',
        "G" + '\u0306' + '\u034e',
        "\u00dc" + '\u034e',
        "\u00c5" + '\u034e',
        "\u00d1" + '\u034e',
        "\u00c7" + '\u034e',
        "\u00cb" + '\u034e',
        "S" + '\u0327' + '\u034e',
        "\u00d6" + '\u034e',
        "\u00c4" + '\u034e',

        ).mapIndexed { i, it -> CharSeqWrap(it, i) }
}
