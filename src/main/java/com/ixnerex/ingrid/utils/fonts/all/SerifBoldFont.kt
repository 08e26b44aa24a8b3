/*
 * Defines a font whose symbols and upperSymbols each wrap 36 escaped strings in CharSeqWrap,
 * numbering them 0 to 35 in array order. The two lists share one construction pattern, so the
 * string at position i in either list carries index i.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

/**
 * Registers the name "SerifBold" with BasicFont; only the two lists are overridden here.
 */
class SerifBoldFont : BasicFont("SerifBold") {
    /**
     * forEachIndexed hands each string its position as the index, so the order of the array
     * literal is the numbering.
     */
    override val symbols: List<CharSeqWrap> = buildList(36) {
        // Positions 27 to 35 extend earlier strings: for example index 29 and index 35 both start
        // with the string at index 0, each followed by a different extra character.
        arrayOf(
            "\uD835\uDC1A", "\uD835\uDC1B", "\uD835\uDC1C", "\uD835\uDC1D", "\uD835\uDC1E", "\uD835\uDC1F", "\uD835\uDC20",
            "\uD835\uDC21", "\uD835\uDC22", "\uD835\uDC23", "\uD835\uDC24", "\uD835\uDC25", "\uD835\uDC26", "\uD835\uDC27", "\uD835\uDC28", "\uD835\uDC29",
            "\uD835\uDC2A", "\uD835\uDC2B", "\uD835\uDC2C", "\uD835\uDC2D", "\uD835\uDC2E", "\uD835\uDC2F", "\uD835\uDC30", "\uD835\uDC31",
            "\uD835\uDC32", "\uD835\uDC33", "\uD835\uDECA", "\uD835\uDC20\u0306", "\uD835\uDC2E\u0308", "\uD835\uDC1A\u030A", "\uD835\uDC27\u0303", "\uD835\uDC1C\u0327",
            "\uD835\uDC1E\u0308", "\uD835\uDC2C\u0327", "\uD835\uDC28\u0308", "\uD835\uDC1A\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }

    /**
     * Same count of 36 as symbols, keeping index ranges equal across the two lists.
     */
    override val upperSymbols: List<CharSeqWrap> = buildList(36) {
        // The string at index 26 duplicates the one at index 8, and each is wrapped separately.
        arrayOf(
            "\uD835\uDC00", "\uD835\uDC01", "\uD835\uDC02", "\uD835\uDC03", "\uD835\uDC04", "\uD835\uDC05", "\uD835\uDC06",
            "\uD835\uDC07", "\uD835\uDC08", "\uD835\uDC09", "\uD835\uDC0A", "\uD835\uDC0B", "\uD835\uDC0C", "\uD835\uDC0D", "\uD835\uDC0E", "\uD835\uDC0F",
            "\uD835\uDC10", "\uD835\uDC11", "\uD835\uDC12", "\uD835\uDC13", "\uD835\uDC14", "\uD835\uDC15", "\uD835\uDC16", "\uD835\uDC17",
            "\uD835\uDC18", "\uD835\uDC19", "\uD835\uDC08", "\uD835\uDC06\u0306", "\uD835\uDC14\u0308", "\uD835\uDC00\u030A", "\uD835\uDC0D\u0303", "\uD835\uDC02\u0327",
            "\uD835\uDC04\u0308", "\uD835\uDC12\u0327", "\uD835\uDC0E\u0308", "\uD835\uDC00\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }
}
