/*
 * Builds the Cyrillic font named "RaysRussian" the same way as the Latin Rays font. Each entry is
 * a letter followed by the combining mark U+0489, and each table is wrapped into CharSeqWrap
 * objects numbered by position. The lowercase and uppercase tables list letters in the same order,
 * so one index picks the same letter in either case.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicRussianFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class RaysRussianFont : BasicRussianFont("RaysRussian") {
    /**
     * The 31 entries run from а to щ at positions 0 to 25, then ы, ь, э, ю, я at 26 to 30. ъ and ё
     * have no entry in this table. Inserting a letter would renumber every following position and
     * the matching uppercase entries.
     */
    override val symbols: List<CharSeqWrap> =
            arrayListOf(
                    "\u0430\u0489",
                    "\u0431\u0489",
                    "\u0432\u0489",
                    "\u0433\u0489",
                    "\u0434\u0489",
                    "\u0435\u0489",
                    "\u0436\u0489",
                    "\u0437\u0489",
                    "\u0438\u0489",
                    "\u0439\u0489",
                    "\u043a\u0489",
                    "\u043b\u0489",
                    "\u043c\u0489",
                    "\u043d\u0489",
                    "\u043e\u0489",
                    "\u043f\u0489",
                    "\u0440\u0489",
                    "\u0441\u0489",
                    "\u0442\u0489",
                    "\u0443\u0489",
                    "\u0444\u0489",
                    "\u0445\u0489",
                    "\u0446\u0489",
                    "\u0447\u0489",
                    "\u0448\u0489",
                    "\u0449\u0489",
                    "\u044b\u0489",
                    "\u044c\u0489",
                    "\u044d\u0489",
                    "\u044e\u0489",
                    "\u044f\u0489"
            ).mapIndexed { idx, element ->
                CharSeqWrap(element, idx)
            }

    /**
     * Uses the same order as the lowercase list, А to Щ and then Ы to Я, with Ъ left out. It also
     * holds 31 entries, so upperSymbols[i] is the capital of symbols[i] for every i from 0 to 30.
     */
    override val upperSymbols: List<CharSeqWrap> =
            arrayListOf(
                    "\u0410\u0489",
                    "\u0411\u0489",
                    "\u0412\u0489",
                    "\u0413\u0489",
                    "\u0414\u0489",
                    "\u0415\u0489",
                    "\u0416\u0489",
                    "\u0417\u0489",
                    "\u0418\u0489",
                    "\u0419\u0489",
                    "\u041a\u0489",
                    "\u041b\u0489",
                    "\u041c\u0489",
                    "\u041d\u0489",
                    "\u041e\u0489",
                    "\u041f\u0489",
                    "\u0420\u0489",
                    "\u0421\u0489",
                    "\u0422\u0489",
                    "\u0423\u0489",
                    "\u0424\u0489",
                    "\u0425\u0489",
                    "\u0426\u0489",
                    "\u0427\u0489",
                    "\u0428\u0489",
                    "\u0429\u0489",
                    "\u042b\u0489",
                    "\u042c\u0489",
                    "\u042d\u0489",
                    "\u042e\u0489",
                    "\u042f\u0489"
            ).mapIndexed { idx, element ->
                CharSeqWrap(element, idx)
            }
}
