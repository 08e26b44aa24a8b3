/*
 * Defines a Cyrillic font in which every letter slot is a base letter followed by the two
 * combining marks U+0306 and U+0308. It follows the same pattern as HappyFont but supplies 31
 * slots per case through a BasicRussianFont parent, and the two lists line up by index.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicRussianFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class HappyRussianFont: BasicRussianFont("HappyRussian") {
    override val symbols = (arrayOf(
        "\u0430\u0306\u0308", "\u0431\u0306\u0308", "\u0432\u0306\u0308",
        "\u0433\u0306\u0308", "\u0434\u0306\u0308", "\u0435\u0306\u0308",
        "\u0436\u0306\u0308", "\u0437\u0306\u0308", "\u0438\u0306\u0308",
        "\u0439\u0306\u0308", "\u043A\u0306\u0308", "\u043B\u0306\u0308",
        "\u043C\u0306\u0308", "\u043D\u0306\u0308", "\u043E\u0306\u0308",
        "\u043F\u0306\u0308", "\u0440\u0306\u0308", "\u0441\u0306\u0308",
        "\u0442\u0306\u0308", "\u0443\u0306\u0308", "\u0444\u0306\u0308",
        "\u0445\u0306\u0308", "\u0446\u0306\u0308", "\u0447\u0306\u0308",
        "\u0448\u0306\u0308", "\u0449\u0306\u0308", "\u044B\u0306\u0308",
        "\u044C\u0306\u0308", "\u044D\u0306\u0308", "\u044E\u0306\u0308",
        "\u044F\u0306\u0308"
    ) as Array<CharSequence>).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }

    override val upperSymbols = (arrayOf(
        "\u0410\u0306\u0308", "\u0411\u0306\u0308", "\u0412\u0306\u0308",
        "\u0413\u0306\u0308", "\u0414\u0306\u0308", "\u0415\u0306\u0308",
        "\u0416\u0306\u0308", "\u0417\u0306\u0308", "\u0418\u0306\u0308",
        "\u0419\u0306\u0308", "\u041A\u0306\u0308", "\u041B\u0306\u0308",
        "\u041C\u0306\u0308", "\u041D\u0306\u0308", "\u041E\u0306\u0308",
        "\u041F\u0306\u0308", "\u0420\u0306\u0308", "\u0421\u0306\u0308",
        "\u0422\u0306\u0308", "\u0423\u0306\u0308", "\u0424\u0306\u0308",
        "\u0425\u0306\u0308", "\u0426\u0306\u0308", "\u0427\u0306\u0308",
        "\u0428\u0306\u0308", "\u0429\u0306\u0308", "\u042B\u0306\u0308",
        "\u042C\u0306\u0308", "\u042D\u0306\u0308", "\u042E\u0306\u0308",
        "\u042F\u0306\u0308"
    ) as Array<CharSequence>).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }
}
