package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

/**
 * Glyph table for the "SansBold" style, in Mathematical Sans-Serif Bold letters
 * (capital A at U+1D5D4). Lowercase and uppercase lists each hold 36 slots.
 */
class SansBoldFont : BasicFont("SansBold") {
    override val symbols: List<CharSeqWrap> = buildList(36) {
        // CharSeqWrap takes the array position as its index, so both lists must change together.
        // Index 26 is the sans-serif bold small iota, standing in for the dotless i.
        arrayOf(
            "\uD835\uDDEE", "\uD835\uDDEF", "\uD835\uDDF0", "\uD835\uDDF1", "\uD835\uDDF2", "\uD835\uDDF3", "\uD835\uDDF4",
            "\uD835\uDDF5", "\uD835\uDDF6", "\uD835\uDDF7", "\uD835\uDDF8", "\uD835\uDDF9", "\uD835\uDDFA", "\uD835\uDDFB", "\uD835\uDDFC", "\uD835\uDDFD",
            "\uD835\uDDFE", "\uD835\uDDFF", "\uD835\uDE00", "\uD835\uDE01", "\uD835\uDE02", "\uD835\uDE03", "\uD835\uDE04", "\uD835\uDE05",
            "\uD835\uDE06", "\uD835\uDE07", "\uD835\uDF78", "\uD835\uDDF4\u0306", "\uD835\uDE02\u0308", "\uD835\uDDEE\u030A", "\uD835\uDDFB\u0303", "\uD835\uDDF0\u0327",
            "\uD835\uDDF2\u0308", "\uD835\uDE00\u0327", "\uD835\uDDFC\u0308", "\uD835\uDDEE\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }

    override val upperSymbols: List<CharSeqWrap> = buildList(36) {
        // Parallel to symbols by index. The glyph at index 26 duplicates index 8.
        arrayOf(
            "\uD835\uDDD4", "\uD835\uDDD5", "\uD835\uDDD6", "\uD835\uDDD7", "\uD835\uDDD8", "\uD835\uDDD9", "\uD835\uDDDA",
            "\uD835\uDDDB", "\uD835\uDDDC", "\uD835\uDDDD", "\uD835\uDDDE", "\uD835\uDDDF", "\uD835\uDDE0", "\uD835\uDDE1", "\uD835\uDDE2", "\uD835\uDDE3",
            "\uD835\uDDE4", "\uD835\uDDE5", "\uD835\uDDE6", "\uD835\uDDE7", "\uD835\uDDE8", "\uD835\uDDE9", "\uD835\uDDEA", "\uD835\uDDEB",
            "\uD835\uDDEC", "\uD835\uDDED", "\uD835\uDDDC", "\uD835\uDDDA\u0306", "\uD835\uDDE8\u0308", "\uD835\uDDD4\u030A", "\uD835\uDDE1\u0303", "\uD835\uDDD6\u0327",
            "\uD835\uDDD8\u0308", "\uD835\uDDE6\u0327", "\uD835\uDDE2\u0308", "\uD835\uDDD4\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }
}
