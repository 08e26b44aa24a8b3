/*
 * Defines a font whose symbols and upperSymbols lists each hold 36 escaped strings, each wrapped
 * in a CharSeqWrap numbered by its position, from 0 to 35. Both lists are filled at construction
 * through buildList and forEachIndexed, so reordering an array literal changes which index every
 * later string receives.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

/**
 * Hands the name "SerifBoldItalic" to BasicFont and overrides just the two symbol lists.
 */
class SerifBoldItalicFont : BasicFont("SerifBoldItalic") {
    /**
     * The list is read-only once built, as buildList returns it after the block finishes adding.
     */
    override val symbols: List<CharSeqWrap> = buildList(36) {
        // Index 26 is a lone escape, while indices 27 to 35 each reuse one of the first 26 strings
        // with one extra character appended.
        arrayOf(
            "\uD835\uDC82", "\uD835\uDC83", "\uD835\uDC84", "\uD835\uDC85", "\uD835\uDC86", "\uD835\uDC87", "\uD835\uDC88", "\uD835\uDC89", "\uD835\uDC8A",
            "\uD835\uDC8B", "\uD835\uDC8C", "\uD835\uDC8D", "\uD835\uDC8E", "\uD835\uDC8F", "\uD835\uDC90", "\uD835\uDC91", "\uD835\uDC92", "\uD835\uDC93",
            "\uD835\uDC94", "\uD835\uDC95", "\uD835\uDC96", "\uD835\uDC97", "\uD835\uDC98", "\uD835\uDC99", "\uD835\uDC9A", "\uD835\uDC9B", "\uD835\uDF3E",
            "\uD835\uDC88\u0306", "\uD835\uDC96\u0308", "\uD835\uDC82\u030A", "\uD835\uDC8F\u0303", "\uD835\uDC84\u0327", "\uD835\uDC86\u0308",
            "\uD835\uDC94\u0327", "\uD835\uDC90\u0308", "\uD835\uDC82\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }

    /**
     * Index 26 repeats the index 8 string; both entries stay, with distinct indices.
     */
    override val upperSymbols: List<CharSeqWrap> = buildList(36) {
        // Matches symbols in length and numbering, so each index from 0 to 35 appears once in each
        // list.
        arrayOf(
            "\uD835\uDC68", "\uD835\uDC69", "\uD835\uDC6A", "\uD835\uDC6B", "\uD835\uDC6C", "\uD835\uDC6D", "\uD835\uDC6E",
            "\uD835\uDC6F", "\uD835\uDC70", "\uD835\uDC71", "\uD835\uDC72", "\uD835\uDC73", "\uD835\uDC74", "\uD835\uDC75", "\uD835\uDC76", "\uD835\uDC77",
            "\uD835\uDC78", "\uD835\uDC79", "\uD835\uDC7A", "\uD835\uDC7B", "\uD835\uDC7C", "\uD835\uDC7D", "\uD835\uDC7E", "\uD835\uDC7F",
            "\uD835\uDC80", "\uD835\uDC81", "\uD835\uDC70", "\uD835\uDC6E\u0306", "\uD835\uDC7C\u0308", "\uD835\uDC68\u030A", "\uD835\uDC75\u0303", "\uD835\uDC6A\u0327",
            "\uD835\uDC6C\u0308", "\uD835\uDC7A\u0327", "\uD835\uDC76\u0308", "\uD835\uDC68\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }
}
