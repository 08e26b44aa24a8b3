/*
 * Supplies a BasicFont alphabet that maps A to Z onto the negative squared Latin capital letters.
 * The same list serves for both lowercase and uppercase.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

/**
 * Each entry is a surrogate pair for one code point, from U+1F170 (index 0, A) up to U+1F189
 * (index 25, Z), followed by U+FE0E. That makes three UTF-16 chars per letter.
 */
class SquaresFilledFont() : BasicFont("SquaresFilled") {
    // Negative squared letters with the text presentation selector
    override val symbols =
        arrayOf(
            "\ud83c\udd70\ufe0e",
            "\ud83c\udd71\ufe0e",
            "\ud83c\udd72\ufe0e",
            "\ud83c\udd73\ufe0e",
            "\ud83c\udd74\ufe0e",
            "\ud83c\udd75\ufe0e",
            "\ud83c\udd76\ufe0e",
            "\ud83c\udd77\ufe0e",
            "\ud83c\udd78\ufe0e",
            "\ud83c\udd79\ufe0e",
            "\ud83c\udd7a\ufe0e",
            "\ud83c\udd7b\ufe0e",
            "\ud83c\udd7c\ufe0e",
            "\ud83c\udd7d\ufe0e",
            "\ud83c\udd7e\ufe0e",
            "\ud83c\udd7f\ufe0e",
            "\ud83c\udd80\ufe0e",
            "\ud83c\udd81\ufe0e",
            "\ud83c\udd82\ufe0e",
            "\ud83c\udd83\ufe0e",
            "\ud83c\udd84\ufe0e",
            "\ud83c\udd85\ufe0e",
            "\ud83c\udd86\ufe0e",
            "\ud83c\udd87\ufe0e",
            "\ud83c\udd88\ufe0e",
            "\ud83c\udd89\ufe0e",
        ).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }

    /**
     * Points at the same list object as symbols, so uppercase and lowercase letters produce the
     * same squared output with the same indexes, 0 to 25.
     */
    override val upperSymbols = symbols
}
