package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

/**
 * Glyph table for the "Sans" style, in Mathematical Sans-Serif letters
 * (capital A at U+1D5A0). Lowercase and uppercase lists each hold 36 slots.
 */
class SansFont : BasicFont("Sans") {
    override val symbols: List<CharSeqWrap> = buildList(36) {
        // CharSeqWrap takes the array position as its index, so both lists must change together.
        // Unicode has no sans-serif dotless i or iota, so index 26 is the Greek small iota.
        arrayOf(
            "\uD835\uDDBA", "\uD835\uDDBB", "\uD835\uDDBC", "\uD835\uDDBD", "\uD835\uDDBE", "\uD835\uDDBF", "\uD835\uDDC0",
            "\uD835\uDDC1", "\uD835\uDDC2", "\uD835\uDDC3", "\uD835\uDDC4", "\uD835\uDDC5", "\uD835\uDDC6", "\uD835\uDDC7", "\uD835\uDDC8", "\uD835\uDDC9",
            "\uD835\uDDCA", "\uD835\uDDCB", "\uD835\uDDCC", "\uD835\uDDCD", "\uD835\uDDCE", "\uD835\uDDCF", "\uD835\uDDD0", "\uD835\uDDD1",
            "\uD835\uDDD2", "\uD835\uDDD3", "\u03B9", "\uD835\uDDC0\u0306", "\uD835\uDDCE\u0308", "\uD835\uDDBA\u030A", "\uD835\uDDC7\u0303", "\uD835\uDDBC\u0327",
            "\uD835\uDDBE\u0308", "\uD835\uDDCC\u0327", "\uD835\uDDC8\u0308", "\uD835\uDDBA\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }

    override val upperSymbols: List<CharSeqWrap> = buildList(36) {
        // Parallel to symbols by index. The glyph at index 26 duplicates index 8.
        arrayOf(
            "\uD835\uDDA0", "\uD835\uDDA1", "\uD835\uDDA2", "\uD835\uDDA3", "\uD835\uDDA4", "\uD835\uDDA5", "\uD835\uDDA6",
            "\uD835\uDDA7", "\uD835\uDDA8", "\uD835\uDDA9", "\uD835\uDDAA", "\uD835\uDDAB", "\uD835\uDDAC", "\uD835\uDDAD", "\uD835\uDDAE", "\uD835\uDDAF",
            "\uD835\uDDB0", "\uD835\uDDB1", "\uD835\uDDB2", "\uD835\uDDB3", "\uD835\uDDB4", "\uD835\uDDB5", "\uD835\uDDB6", "\uD835\uDDB7",
            "\uD835\uDDB8", "\uD835\uDDB9", "\uD835\uDDA8", "\uD835\uDDA6\u0306", "\uD835\uDDB4\u0308", "\uD835\uDDA0\u030A", "\uD835\uDDAD\u0303", "\uD835\uDDA2\u0327",
            "\uD835\uDDA4\u0308", "\uD835\uDDB2\u0327", "\uD835\uDDAE\u0308", "\uD835\uDDA0\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }
}
