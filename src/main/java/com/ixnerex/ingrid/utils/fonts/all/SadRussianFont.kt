/*
 * Builds the Cyrillic font named "SadRussian", which appends U+0311 and then U+0308 to each
 * letter, the same two marks as the Latin Sad font. Both tables become CharSeqWrap lists numbered
 * by position at construction. Because they list letters in the same order, index i of symbols and
 * index i of upperSymbols hold the lowercase and uppercase forms of one letter. The letter set and
 * order match RaysRussianFont, so positions line up across the two Russian fonts.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicRussianFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class SadRussianFont : BasicRussianFont("SadRussian") {
    /**
     * Holds 31 entries: а to щ at positions 0 to 25, then ы, ь, э, ю, я at 26 to 30. ъ and ё have
     * no entry. Every string is three code units long: one letter plus two marks.
     */
    override val symbols: List<CharSeqWrap> =
            arrayListOf(
                    "\u0430\u0311\u0308",
                    "\u0431\u0311\u0308",
                    "\u0432\u0311\u0308",
                    "\u0433\u0311\u0308",
                    "\u0434\u0311\u0308",
                    "\u0435\u0311\u0308",
                    "\u0436\u0311\u0308",
                    "\u0437\u0311\u0308",
                    "\u0438\u0311\u0308",
                    "\u0439\u0311\u0308",
                    "\u043a\u0311\u0308",
                    "\u043b\u0311\u0308",
                    "\u043c\u0311\u0308",
                    "\u043d\u0311\u0308",
                    "\u043e\u0311\u0308",
                    "\u043f\u0311\u0308",
                    "\u0440\u0311\u0308",
                    "\u0441\u0311\u0308",
                    "\u0442\u0311\u0308",
                    "\u0443\u0311\u0308",
                    "\u0444\u0311\u0308",
                    "\u0445\u0311\u0308",
                    "\u0446\u0311\u0308",
                    "\u0447\u0311\u0308",
                    "\u0448\u0311\u0308",
                    "\u0449\u0311\u0308",
                    "\u044b\u0311\u0308",
                    "\u044c\u0311\u0308",
                    "\u044d\u0311\u0308",
                    "\u044e\u0311\u0308",
                    "\u044f\u0311\u0308"
            ).mapIndexed { idx, element ->
                CharSeqWrap(element, idx)
            }

    /**
     * Lists the uppercase partners in the same order, А to Щ and then Ы to Я, with Ъ omitted.
     * Adding or removing an entry here without the same change in symbols would break the index
     * pairing between the two lists.
     */
    override val upperSymbols: List<CharSeqWrap> =
            arrayListOf(
                    "\u0410\u0311\u0308",
                    "\u0411\u0311\u0308",
                    "\u0412\u0311\u0308",
                    "\u0413\u0311\u0308",
                    "\u0414\u0311\u0308",
                    "\u0415\u0311\u0308",
                    "\u0416\u0311\u0308",
                    "\u0417\u0311\u0308",
                    "\u0418\u0311\u0308",
                    "\u0419\u0311\u0308",
                    "\u041a\u0311\u0308",
                    "\u041b\u0311\u0308",
                    "\u041c\u0311\u0308",
                    "\u041d\u0311\u0308",
                    "\u041e\u0311\u0308",
                    "\u041f\u0311\u0308",
                    "\u0420\u0311\u0308",
                    "\u0421\u0311\u0308",
                    "\u0422\u0311\u0308",
                    "\u0423\u0311\u0308",
                    "\u0424\u0311\u0308",
                    "\u0425\u0311\u0308",
                    "\u0426\u0311\u0308",
                    "\u0427\u0311\u0308",
                    "\u0428\u0311\u0308",
                    "\u0429\u0311\u0308",
                    "\u042b\u0311\u0308",
                    "\u042c\u0311\u0308",
                    "\u042d\u0311\u0308",
                    "\u042e\u0311\u0308",
                    "\u042f\u0311\u0308"
            ).mapIndexed { idx, element ->
                CharSeqWrap(element, idx)
            }
}
