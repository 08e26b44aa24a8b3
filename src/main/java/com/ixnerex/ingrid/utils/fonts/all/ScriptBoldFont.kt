/*
 * Defines a font whose symbols and upperSymbols lists each hold 36 escaped strings, wrapped as
 * CharSeqWrap objects numbered 0 to 35 by array position. Both lists are filled once, when the
 * object is constructed, by the same buildList and forEachIndexed pattern.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

/**
 * Passes the name "ScriptBold" to BasicFont and adds nothing beyond the two overridden lists.
 */
class ScriptBoldFont : BasicFont("ScriptBold") {
    /**
     * The index comes only from array position, so inserting or removing an entry renumbers every
     * entry after it.
     */
    override val symbols: List<CharSeqWrap> = buildList(36) {
        // Entries 27 to 35 each begin with one of the first 26 strings and add one more escaped
        // character, so the wrapped text varies in length.
        arrayOf(
            "\uD835\uDCEA", "\uD835\uDCEB", "\uD835\uDCEC", "\uD835\uDCED", "\uD835\uDCEE", "\uD835\uDCEF", "\uD835\uDCF0",
            "\uD835\uDCF1", "\uD835\uDCF2", "\uD835\uDCF3", "\uD835\uDCF4", "\uD835\uDCF5", "\uD835\uDCF6", "\uD835\uDCF7", "\uD835\uDCF8", "\uD835\uDCF9",
            "\uD835\uDCFA", "\uD835\uDCFB", "\uD835\uDCFC", "\uD835\uDCFD", "\uD835\uDCFE", "\uD835\uDCFF", "\uD835\uDD00", "\uD835\uDD01",
            "\uD835\uDD02", "\uD835\uDD03", "\uD835\uDF3E", "\uD835\uDCF0\u0306", "\uD835\uDCFE\u0308", "\uD835\uDCEA\u030A", "\uD835\uDCF7\u0303", "\uD835\uDCEC\u0327",
            "\uD835\uDCEE\u0308", "\uD835\uDCFC\u0327", "\uD835\uDCF8\u0308", "\uD835\uDCEA\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }

    /**
     * Index 26 repeats the string at index 8, so two indices carry equal text.
     */
    override val upperSymbols: List<CharSeqWrap> = buildList(36) {
        // Built with the same count and numbering as symbols, so position i here and position i
        // there share index i.
        arrayOf(
            "\uD835\uDCD0", "\uD835\uDCD1", "\uD835\uDCD2", "\uD835\uDCD3", "\uD835\uDCD4", "\uD835\uDCD5", "\uD835\uDCD6",
            "\uD835\uDCD7", "\uD835\uDCD8", "\uD835\uDCD9", "\uD835\uDCDA", "\uD835\uDCDB", "\uD835\uDCDC", "\uD835\uDCDD", "\uD835\uDCDE", "\uD835\uDCDF",
            "\uD835\uDCE0", "\uD835\uDCE1", "\uD835\uDCE2", "\uD835\uDCE3", "\uD835\uDCE4", "\uD835\uDCE5", "\uD835\uDCE6", "\uD835\uDCE7",
            "\uD835\uDCE8", "\uD835\uDCE9", "\uD835\uDCD8", "\uD835\uDCD6\u0306", "\uD835\uDCE4\u0308", "\uD835\uDCD0\u030A", "\uD835\uDCDD\u0303", "\uD835\uDCD2\u0327",
            "\uD835\uDCD4\u0308", "\uD835\uDCE2\u0327", "\uD835\uDCDE\u0308", "\uD835\uDCD0\u0308"
        ).forEachIndexed { index, symbol ->
            add(CharSeqWrap(symbol, index))
        }
    }
}
