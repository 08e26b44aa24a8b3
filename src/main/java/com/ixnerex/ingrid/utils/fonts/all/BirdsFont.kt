package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

/**
 * Птицы.
 */
class BirdsFont : BasicFont("Birds") {

    /**
     * Positions 0 to 25 hold "a" to "z" and positions 26 to 35 hold the extra letters. Each entry
     * keeps the index it has here, so the order must stay aligned with upperSymbols.
     */
    override val symbols = listOf(
        "a" + '\u0488',
        "b" + '\u0488',
        "c" + '\u0488',
        "d" + '\u0488',
        "e" + '\u0488',
        "f" + '\u0488',
        "g" + '\u0488',
        "h" + '\u0488',
        "i" + '\u0488',
        "j" + '\u0488',
        "k" + '\u0488',
        "l" + '\u0488',
        "m" + '\u0488',
        "n" + '\u0488',
        "o" + '\u0488',
        "p" + '\u0488',
        "q" + '\u0488',
        "r" + '\u0488',
        "s" + '\u0488',
        "t" + '\u0488',
        "u" + '\u0488',
        "v" + '\u0488',
        "w" + '\u0488',
        "x" + '\u0488',
        "y" + '\u0488',
        "z" + '\u0488',
        
        "\u0131" + '\u0488',
        "\u011f" + '\u0488',
        "\u00fc" + '\u0488',
        "\u00e5" + '\u0488',
        "\u00f1" + '\u0488',
        "\u00e7" + '\u0488',
        "\u00eb" + '\u0488',
        "\u015f" + '\u0488',
        "\u00f6" + '\u0488',
        "\u00e4" + '\u0488',
        
    ).mapIndexed { i, it -> CharSeqWrap(it, i) }

    override val upperSymbols = listOf(
        "A" + '\u0488',
        "B" + '\u0488',
        "C" + '\u0488',
        "D" + '\u0488',
        "E" + '\u0488',
        "F" + '\u0488',
        "G" + '\u0488',
        "H" + '\u0488',
        "I" + '\u0488',
        "J" + '\u0488',
        "K" + '\u0488',
        "L" + '\u0488',
        "M" + '\u0488',
        "N" + '\u0488',
        "O" + '\u0488',
        "P" + '\u0488',
        "Q" + '\u0488',
        "R" + '\u0488',
        "S" + '\u0488',
        "T" + '\u0488',
        "U" + '\u0488',
        "V" + '\u0488',
        "W" + '\u0488',
        "X" + '\u0488',
        "Y" + '\u0488',
        "Z" + '\u0488',
        
        "I" + '\u0488',
        "G" + '\u0306' + '\u0488',
        "\u00dc" + '\u0488',
        "\u00c5" + '\u0488',
        "\u00d1" + '\u0488',
        "\u00c7" + '\u0488',
        "\u00cb" + '\u0488',
        "S" + '\u0327' + '\u0488',
        "\u00d6" + '\u0488',
        "\u00c4" + '\u0488',
    ).mapIndexed { i, it -> CharSeqWrap(it, i) }
}
