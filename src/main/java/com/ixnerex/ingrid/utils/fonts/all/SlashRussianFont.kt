/*
 * Supplies a Russian alphabet for BasicRussianFont in which each letter is followed by U+0338, the
 * combining long solidus overlay, so the letter is drawn struck through by a slash. The class
 * builds two parallel lists, lowercase and uppercase. Each entry is wrapped in CharSeqWrap
 * together with its position in the array.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicRussianFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class SlashRussianFont() : BasicRussianFont("SlashRussian") {
    /**
     * Lowercase letters а to я, each carrying U+0338. There are 31 entries, with indexes 0 to 30.
     * The list goes straight from щ (U+0449, index 25) to ы (U+044B, index 26), and ё is not
     * included. So an entry's index comes from its position in the array, not from its code point.
     */
    override val symbols =
        arrayOf(
            "\u0430\u0338",
            "\u0431\u0338",
            "\u0432\u0338",
            "\u0433\u0338",
            "\u0434\u0338",
            "\u0435\u0338",
            "\u0436\u0338",
            "\u0437\u0338",
            "\u0438\u0338",
            "\u0439\u0338",
            "\u043a\u0338",
            "\u043b\u0338",
            "\u043c\u0338",
            "\u043d\u0338",
            "\u043e\u0338",
            "\u043f\u0338",
            "\u0440\u0338",
            "\u0441\u0338",
            "\u0442\u0338",
            "\u0443\u0338",
            "\u0444\u0338",
            "\u0445\u0338",
            "\u0446\u0338",
            "\u0447\u0338",
            "\u0448\u0338",
            "\u0449\u0338",
            "\u044b\u0338",
            "\u044c\u0338",
            "\u044d\u0338",
            "\u044e\u0338",
            "\u044f\u0338",
        ).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }
    /**
     * Uppercase list, built the same way with the same 31 positions. Index 0 is А with the overlay
     * and index 30 is Я, so each index matches the same index in the lowercase list.
     */
    override val upperSymbols =
        arrayOf(
            "\u0410\u0338",
            "\u0411\u0338",
            "\u0412\u0338",
            "\u0413\u0338",
            "\u0414\u0338",
            "\u0415\u0338",
            "\u0416\u0338",
            "\u0417\u0338",
            "\u0418\u0338",
            "\u0419\u0338",
            "\u041a\u0338",
            "\u041b\u0338",
            "\u041c\u0338",
            "\u041d\u0338",
            "\u041e\u0338",
            "\u041f\u0338",
            "\u0420\u0338",
            "\u0421\u0338",
            "\u0422\u0338",
            "\u0423\u0338",
            "\u0424\u0338",
            "\u0425\u0338",
            "\u0426\u0338",
            "\u0427\u0338",
            "\u0428\u0338",
            "\u0429\u0338",
            "\u042b\u0338",
            "\u042c\u0338",
            "\u042d\u0338",
            "\u042e\u0338",
            "\u042f\u0338",
        ).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }
}
