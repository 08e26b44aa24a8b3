/*
 * Defines a font with symbols and upperSymbols lists of 36 escaped strings each, every string
 * wrapped in a CharSeqWrap whose index is its array position. Both lists are built eagerly at
 * construction and never change afterwards.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

/**
 * Supplies the name "Script" to BasicFont and overrides only the two symbol lists.
 */
class ScriptFont : BasicFont("Script") {
    /**
     * The capacity of 36 matches the entry count; capacity is only a hint, so a longer or shorter
     * array still builds.
     */
    override val symbols: List<CharSeqWrap> = buildList(36) {
        // Some entries are written as a single escape and others as two, yet each still counts as
        // one position. Index 32 is the string at index 4 plus one extra character, and index 27
        // is index 6 extended the same way.
        arrayOf(
            "\uD835\uDCB6", "\uD835\uDCB7", "\uD835\uDCB8", "\uD835\uDCB9", "\u212F", "\uD835\uDCBB", "\u210A", "\uD835\uDCBD", "\uD835\uDCBE",
            "\uD835\uDCBF", "\uD835\uDCC0", "\uD835\uDCC1", "\uD835\uDCC2", "\uD835\uDCC3", "\u2134", "\uD835\uDCC5", "\uD835\uDCC6", "\uD835\uDCC7",
            "\uD835\uDCC8", "\uD835\uDCC9", "\uD835\uDCCA", "\uD835\uDCCB", "\uD835\uDCCC", "\uD835\uDCCD", "\uD835\uDCCE", "\uD835\uDCCF", "\uD835\uDEA4",
            "\u210A\u0306", "\uD835\uDCCA\u0308", "\uD835\uDCB6\u030A", "\uD835\uDCC3\u0303", "\uD835\uDCB8\u0327", "\u212F\u0308", "\uD835\uDCC8\u0327",
            "\u2134\u0308", "\uD835\uDCB6\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }

    /**
     * Index 26 holds the same string as index 8, and both get wrapped with their own index.
     */
    override val upperSymbols: List<CharSeqWrap> = buildList(36) {
        arrayOf(
            "\uD835\uDC9C", "\u212C", "\uD835\uDC9E", "\uD835\uDC9F", "\u2130", "\u2131", "\uD835\uDCA2", "\u210B",
            "\u2110", "\uD835\uDCA5", "\uD835\uDCA6", "\u2112", "\u2133", "\uD835\uDCA9", "\uD835\uDCAA", "\uD835\uDCAB", "\uD835\uDCAC",
            "\u211B", "\uD835\uDCAE", "\uD835\uDCAF", "\uD835\uDCB0", "\uD835\uDCB1", "\uD835\uDCB2", "\uD835\uDCB3", "\uD835\uDCB4",
            "\uD835\uDCB5", "\u2110", "\uD835\uDCA2\u0306", "\uD835\uDCB0\u0308", "\uD835\uDC9C\u030A", "\uD835\uDCA9\u0303", "\uD835\uDC9E\u0327", "\u2130\u0308",
            "\uD835\uDCAE\u0327", "\uD835\uDCAA\u0308", "\uD835\uDC9C\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }
}
