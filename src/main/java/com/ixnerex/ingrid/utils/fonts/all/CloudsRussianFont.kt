package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicRussianFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class CloudsRussianFont : BasicRussianFont("CloudsRussian") {
    /**
     * Each entry is a lowercase Cyrillic letter followed by U+0361 and U+035C, so every symbol is
     * three chars long. The index given to CharSeqWrap is the list position, not the offset from
     * U+0430. U+044A is absent, so index 26 holds U+044B.
     */
    override val symbols: List<CharSeqWrap> = listOf(
        "\u0430\u0361\u035c",
        "\u0431\u0361\u035c",
        "\u0432\u0361\u035c",
        "\u0433\u0361\u035c",
        "\u0434\u0361\u035c",
        "\u0435\u0361\u035c",
        "\u0436\u0361\u035c",
        "\u0437\u0361\u035c",
        "\u0438\u0361\u035c",
        "\u0439\u0361\u035c",
        "\u043A\u0361\u035c",
        "\u043B\u0361\u035c",
        "\u043C\u0361\u035c",
        "\u043D\u0361\u035c",
        "\u043E\u0361\u035c",
        "\u043F\u0361\u035c",
        "\u0440\u0361\u035c",
        "\u0441\u0361\u035c",
        "\u0442\u0361\u035c",
        "\u0443\u0361\u035c",
        "\u0444\u0361\u035c",
        "\u0445\u0361\u035c",
        "\u0446\u0361\u035c",
        "\u0447\u0361\u035c",
        "\u0448\u0361\u035c",
        "\u0449\u0361\u035c",
        "\u044B\u0361\u035c",
        "\u044C\u0361\u035c",
        "\u044D\u0361\u035c",
        "\u044E\u0361\u035c",
        "\u044F\u0361\u035c"
    ).mapIndexed { idx, sym -> CharSeqWrap(sym, idx) }

    /**
     * Kept in the same order as symbols, so upperSymbols[i] is the uppercase form of symbols[i].
     * Reordering only one list breaks that pairing.
     */
    override val upperSymbols: List<CharSeqWrap> = listOf(
        "\u0410\u0361\u035c",
        "\u0411\u0361\u035c",
        "\u0412\u0361\u035c",
        "\u0413\u0361\u035c",
        "\u0414\u0361\u035c",
        "\u0415\u0361\u035c",
        "\u0416\u0361\u035c",
        "\u0417\u0361\u035c",
        "\u0418\u0361\u035c",
        "\u0419\u0361\u035c",
        "\u041A\u0361\u035c",
        "\u041B\u0361\u035c",
        "\u041C\u0361\u035c",
        "\u041D\u0361\u035c",
        "\u041E\u0361\u035c",
        "\u041F\u0361\u035c",
        "\u0420\u0361\u035c",
        "\u0421\u0361\u035c",
        "\u0422\u0361\u035c",
        "\u0423\u0361\u035c",
        "\u0424\u0361\u035c",
        "\u0425\u0361\u035c",
        "\u0426\u0361\u035c",
        "\u0427\u0361\u035c",
        "\u0428\u0361\u035c",
        "\u0429\u0361\u035c",
        "\u042B\u0361\u035c",
        "\u042C\u0361\u035c",
        "\u042D\u0361\u035c",
        "\u042E\u0361\u035c",
        "\u042F\u0361\u035c"
    ).mapIndexed { idx, sym -> CharSeqWrap(sym, idx) }
}
