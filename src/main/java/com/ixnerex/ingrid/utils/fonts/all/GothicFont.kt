package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class GothicFont : BasicFont("Gothic") {
    /**
     * Same 36-slot layout as GothicBoldFont. It has 26 letters and an extra glyph at 26. Slots
     * 27–35 hold letters 6, 20, 0, 13, 2, 4, 18, 14 and 0, each with a combining mark.
     */
    override val symbols: List<CharSeqWrap> = listOf(
        "\uD835\uDD1E",
        "\uD835\uDD1F",
        "\uD835\uDD20",
        "\uD835\uDD21",
        "\uD835\uDD22",
        "\uD835\uDD23",
        "\uD835\uDD24",
        "\uD835\uDD25",
        "\uD835\uDD26",
        "\uD835\uDD27",
        "\uD835\uDD28",
        "\uD835\uDD29",
        "\uD835\uDD2A",
        "\uD835\uDD2B",
        "\uD835\uDD2C",
        "\uD835\uDD2D",
        "\uD835\uDD2E",
        "\uD835\uDD2F",
        "\uD835\uDD30",
        "\uD835\uDD31",
        "\uD835\uDD32",
        "\uD835\uDD33",
        "\uD835\uDD34",
        "\uD835\uDD35",
        "\uD835\uDD36",
        "\uD835\uDD37",
        "\uD835\uDECA",
        "\uD835\uDD24\u0306",
        "\uD835\uDD32\u0308",
        "\uD835\uDD1E\u030A",
        "\uD835\uDD2B\u0303",
        "\uD835\uDD20\u0327",
        "\uD835\uDD22\u0308",
        "\uD835\uDD30\u0327",
        "\uD835\uDD2C\u0308",
        "\uD835\uDD1E\u0308"
    ).mapIndexed { idx, sym -> CharSeqWrap(sym, idx) }

    /**
     * Some entries are single chars from the Letterlike Symbols block and others are surrogate
     * pairs, so symbol length varies from 1 to 3 chars. Index 26 repeats the glyph at index 8.
     */
    override val upperSymbols: List<CharSeqWrap> = listOf(
        "\uD835\uDD04",
        "\uD835\uDD05",
        "\u212D",
        "\uD835\uDD07",
        "\uD835\uDD08",
        "\uD835\uDD09",
        "\uD835\uDD0A",
        "\u210C",
        "\u2111",
        "\uD835\uDD0D",
        "\uD835\uDD0E",
        "\uD835\uDD0F",
        "\uD835\uDD10",
        "\uD835\uDD11",
        "\uD835\uDD12",
        "\uD835\uDD13",
        "\uD835\uDD14",
        "\u211C",
        "\uD835\uDD16",
        "\uD835\uDD17",
        "\uD835\uDD18",
        "\uD835\uDD19",
        "\uD835\uDD1A",
        "\uD835\uDD1B",
        "\uD835\uDD1C",
        "\u2128",
        "\u2111",
        "\uD835\uDD0A\u0306",
        "\uD835\uDD18\u0308",
        "\uD835\uDD04\u030A",
        "\uD835\uDD11\u0303",
        "\u212D\u0327",
        "\uD835\uDD08\u0308",
        "\uD835\uDD16\u0327",
        "\uD835\uDD12\u0308",
        "\uD835\uDD04\u0308"
    ).mapIndexed { idx, sym -> CharSeqWrap(sym, idx) }
}
