/*
 * Supplies a BasicFont alphabet that maps the Latin letters A to Z onto the 26 regional indicator
 * symbols. The same list serves for both lowercase and uppercase.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

/**
 * Each entry is a surrogate pair for one code point, from U+1F1E6 (index 0, A) up to U+1F1FF
 * (index 25, Z), followed by U+200A. That makes three UTF-16 chars per letter.
 */
class SpecialFont() : BasicFont("Special") {
    // Regional indicator letters, each followed by a hair space so they don't merge into flags
    override val symbols =
        arrayOf(
            "\ud83c\udde6\u200a",
            "\ud83c\udde7\u200a",
            "\ud83c\udde8\u200a",
            "\ud83c\udde9\u200a",
            "\ud83c\uddea\u200a",
            "\ud83c\uddeb\u200a",
            "\ud83c\uddec\u200a",
            "\ud83c\udded\u200a",
            "\ud83c\uddee\u200a",
            "\ud83c\uddef\u200a",
            "\ud83c\uddf0\u200a",
            "\ud83c\uddf1\u200a",
            "\ud83c\uddf2\u200a",
            "\ud83c\uddf3\u200a",
            "\ud83c\uddf4\u200a",
            "\ud83c\uddf5\u200a",
            "\ud83c\uddf6\u200a",
            "\ud83c\uddf7\u200a",
            "\ud83c\uddf8\u200a",
            "\ud83c\uddf9\u200a",
            "\ud83c\uddfa\u200a",
            "\ud83c\uddfb\u200a",
            "\ud83c\uddfc\u200a",
            "\ud83c\uddfd\u200a",
            "\ud83c\uddfe\u200a",
            "\ud83c\uddff\u200a",
        ).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }

    /**
     * Points at the same list object as symbols, so lowercase and uppercase input get identical
     * entries with the same indexes, 0 to 25.
     */
    override val upperSymbols = symbols
}
