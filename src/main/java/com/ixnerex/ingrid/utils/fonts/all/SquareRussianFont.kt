/*
 * Supplies a Russian alphabet for BasicRussianFont in which each letter is followed by U+20DE, the
 * combining enclosing square, so the letter is drawn inside a box. The class builds two parallel
 * lists, lowercase and uppercase. Each entry is wrapped in CharSeqWrap with its array position.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicRussianFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class SquareRussianFont() : BasicRussianFont("SquareRussian") {
    /**
     * Lowercase letters а to я, each carrying U+20DE. There are 31 entries, with indexes 0 to 30.
     * The list goes straight from щ (U+0449, index 25) to ы (U+044B, index 26), and ё is not
     * included. So an entry's index is its position in the array, not an offset from U+0430.
     */
    override val symbols =
        arrayOf(
            "\u0430\u20de",
            "\u0431\u20de",
            "\u0432\u20de",
            "\u0433\u20de",
            "\u0434\u20de",
            "\u0435\u20de",
            "\u0436\u20de",
            "\u0437\u20de",
            "\u0438\u20de",
            "\u0439\u20de",
            "\u043a\u20de",
            "\u043b\u20de",
            "\u043c\u20de",
            "\u043d\u20de",
            "\u043e\u20de",
            "\u043f\u20de",
            "\u0440\u20de",
            "\u0441\u20de",
            "\u0442\u20de",
            "\u0443\u20de",
            "\u0444\u20de",
            "\u0445\u20de",
            "\u0446\u20de",
            "\u0447\u20de",
            "\u0448\u20de",
            "\u0449\u20de",
            "\u044b\u20de",
            "\u044c\u20de",
            "\u044d\u20de",
            "\u044e\u20de",
            "\u044f\u20de",
        ).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }
    /**
     * Uppercase list, built the same way with the same 31 positions. Index 0 is А in a square and
     * index 30 is Я, so each index matches the same index in the lowercase list.
     */
    override val upperSymbols =
        arrayOf(
            "\u0410\u20de",
            "\u0411\u20de",
            "\u0412\u20de",
            "\u0413\u20de",
            "\u0414\u20de",
            "\u0415\u20de",
            "\u0416\u20de",
            "\u0417\u20de",
            "\u0418\u20de",
            "\u0419\u20de",
            "\u041a\u20de",
            "\u041b\u20de",
            "\u041c\u20de",
            "\u041d\u20de",
            "\u041e\u20de",
            "\u041f\u20de",
            "\u0420\u20de",
            "\u0421\u20de",
            "\u0422\u20de",
            "\u0423\u20de",
            "\u0424\u20de",
            "\u0425\u20de",
            "\u0426\u20de",
            "\u0427\u20de",
            "\u0428\u20de",
            "\u0429\u20de",
            "\u042b\u20de",
            "\u042c\u20de",
            "\u042d\u20de",
            "\u042e\u20de",
            "\u042f\u20de",
        ).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }
}
