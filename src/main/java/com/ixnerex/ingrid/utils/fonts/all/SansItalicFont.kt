package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

/**
 * Glyph table for the "SansItalic" style, in Mathematical Sans-Serif Italic letters
 * (capital A at U+1D608). Lowercase and uppercase lists each hold 36 slots.
 */
class SansItalicFont : BasicFont("SansItalic") {
    override val symbols: List<CharSeqWrap> = buildList(36) {
        // CharSeqWrap takes the array position as its index, so both lists must change together.
        // Unicode has no sans-serif italic dotless i, so index 26 is the italic dotless i U+1D6A4.
        arrayOf(
            "\uD835\uDE22", "\uD835\uDE23", "\uD835\uDE24", "\uD835\uDE25", "\uD835\uDE26", "\uD835\uDE27", "\uD835\uDE28",
            "\uD835\uDE29", "\uD835\uDE2A", "\uD835\uDE2B", "\uD835\uDE2C", "\uD835\uDE2D", "\uD835\uDE2E", "\uD835\uDE2F", "\uD835\uDE30", "\uD835\uDE31",
            "\uD835\uDE32", "\uD835\uDE33", "\uD835\uDE34", "\uD835\uDE35", "\uD835\uDE36", "\uD835\uDE37", "\uD835\uDE38", "\uD835\uDE39",
            "\uD835\uDE3A", "\uD835\uDE3B", "\uD835\uDEA4", "\uD835\uDE28\u0306", "\uD835\uDE36\u0308", "\uD835\uDE22\u030A", "\uD835\uDE2F\u0303", "\uD835\uDE24\u0327",
            "\uD835\uDE26\u0308", "\uD835\uDE34\u0327", "\uD835\uDE30\u0308", "\uD835\uDE22\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }

    override val upperSymbols: List<CharSeqWrap> = buildList(36) {
        // Parallel to symbols by index. The glyph at index 26 duplicates index 8.
        arrayOf(
            "\uD835\uDE08", "\uD835\uDE09", "\uD835\uDE0A", "\uD835\uDE0B", "\uD835\uDE0C", "\uD835\uDE0D", "\uD835\uDE0E",
            "\uD835\uDE0F", "\uD835\uDE10", "\uD835\uDE11", "\uD835\uDE12", "\uD835\uDE13", "\uD835\uDE14", "\uD835\uDE15", "\uD835\uDE16", "\uD835\uDE17",
            "\uD835\uDE18", "\uD835\uDE19", "\uD835\uDE1A", "\uD835\uDE1B", "\uD835\uDE1C", "\uD835\uDE1D", "\uD835\uDE1E", "\uD835\uDE1F",
            "\uD835\uDE20", "\uD835\uDE21", "\uD835\uDE10", "\uD835\uDE0E\u0306", "\uD835\uDE1C\u0308", "\uD835\uDE08\u030A", "\uD835\uDE15\u0303", "\uD835\uDE0A\u0327",
            "\uD835\uDE0C\u0308", "\uD835\uDE1A\u0327", "\uD835\uDE16\u0308", "\uD835\uDE08\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }
}
