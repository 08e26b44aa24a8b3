package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

/**
 * Glyph table for the "SansBoldItalic" style, in Mathematical Sans-Serif Bold Italic letters
 * (capital A at U+1D63C). Lowercase and uppercase lists each hold 36 slots.
 */
class SansBoldItalicFont : BasicFont("SansBoldItalic") {
    override val symbols: List<CharSeqWrap> = buildList(36) {
        // CharSeqWrap takes the array position as its index, so both lists must change together.
        // Index 26 is the sans-serif bold italic small iota, standing in for the dotless i.
        arrayOf(
            "\uD835\uDE56", "\uD835\uDE57", "\uD835\uDE58", "\uD835\uDE59", "\uD835\uDE5A", "\uD835\uDE5B", "\uD835\uDE5C",
            "\uD835\uDE5D", "\uD835\uDE5E", "\uD835\uDE5F", "\uD835\uDE60", "\uD835\uDE61", "\uD835\uDE62", "\uD835\uDE63", "\uD835\uDE64", "\uD835\uDE65",
            "\uD835\uDE66", "\uD835\uDE67", "\uD835\uDE68", "\uD835\uDE69", "\uD835\uDE6A", "\uD835\uDE6B", "\uD835\uDE6C", "\uD835\uDE6D",
            "\uD835\uDE6E", "\uD835\uDE6F", "\uD835\uDFB2", "\uD835\uDE5C\u0306", "\uD835\uDE6A\u0308", "\uD835\uDE56\u030A", "\uD835\uDE63\u0303", "\uD835\uDE58\u0327",
            "\uD835\uDE5A\u0308", "\uD835\uDE68\u0327", "\uD835\uDE64\u0308", "\uD835\uDE56\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }

    override val upperSymbols: List<CharSeqWrap> = buildList(36) {
        // Parallel to symbols by index. The glyph at index 26 duplicates index 8.
        arrayOf(
            "\uD835\uDE3C", "\uD835\uDE3D", "\uD835\uDE3E", "\uD835\uDE3F", "\uD835\uDE40", "\uD835\uDE41", "\uD835\uDE42",
            "\uD835\uDE43", "\uD835\uDE44", "\uD835\uDE45", "\uD835\uDE46", "\uD835\uDE47", "\uD835\uDE48", "\uD835\uDE49", "\uD835\uDE4A", "\uD835\uDE4B",
            "\uD835\uDE4C", "\uD835\uDE4D", "\uD835\uDE4E", "\uD835\uDE4F", "\uD835\uDE50", "\uD835\uDE51", "\uD835\uDE52", "\uD835\uDE53",
            "\uD835\uDE54", "\uD835\uDE55", "\uD835\uDE44", "\uD835\uDE42\u0306", "\uD835\uDE50\u0308", "\uD835\uDE3C\u030A", "\uD835\uDE49\u0303", "\uD835\uDE3E\u0327",
            "\uD835\uDE40\u0308", "\uD835\uDE4E\u0327", "\uD835\uDE4A\u0308", "\uD835\uDE3C\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }
}
