/*
 * Defines a font named "GothicBold" as two 36-entry tables of CharSeqWrap, pairing each string
 * with its list position. Positions 0 to 25 are consecutive surrogate pairs, so each is one code
 * point stored as two UTF-16 chars. Positions 27 to 35 reuse the base of positions 6, 20, 0, 13,
 * 2, 4, 18, 14 and 0 and append one extra char, which gives three-char strings.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class GothicBoldFont : BasicFont("GothicBold") {
    override val symbols: List<CharSeqWrap> = listOf(
        "\uD835\uDD86",
        "\uD835\uDD87",
        "\uD835\uDD88",
        "\uD835\uDD89",
        "\uD835\uDD8A",
        "\uD835\uDD8B",
        "\uD835\uDD8C",
        "\uD835\uDD8D",
        "\uD835\uDD8E",
        "\uD835\uDD8F",
        "\uD835\uDD90",
        "\uD835\uDD91",
        "\uD835\uDD92",
        "\uD835\uDD93",
        "\uD835\uDD94",
        "\uD835\uDD95",
        "\uD835\uDD96",
        "\uD835\uDD97",
        "\uD835\uDD98",
        "\uD835\uDD99",
        "\uD835\uDD9A",
        "\uD835\uDD9B",
        "\uD835\uDD9C",
        "\uD835\uDD9D",
        "\uD835\uDD9E",
        "\uD835\uDD9F",
        "\uD835\uDECA",
        "\uD835\uDD8C\u0306",
        "\uD835\uDD9A\u0308",
        "\uD835\uDD86\u030A",
        "\uD835\uDD93\u0303",
        "\uD835\uDD88\u0327",
        "\uD835\uDD8A\u0308",
        "\uD835\uDD98\u0327",
        "\uD835\uDD94\u0308",
        "\uD835\uDD86\u0308"
    ).mapIndexed { idx, sym -> CharSeqWrap(sym, idx) }

    override val upperSymbols: List<CharSeqWrap> = listOf(
        "\uD835\uDD6C",
        "\uD835\uDD6D",
        "\uD835\uDD6E",
        "\uD835\uDD6F",
        "\uD835\uDD70",
        "\uD835\uDD71",
        "\uD835\uDD72",
        "\uD835\uDD73",
        "\uD835\uDD74",
        "\uD835\uDD75",
        "\uD835\uDD76",
        "\uD835\uDD77",
        "\uD835\uDD78",
        "\uD835\uDD79",
        "\uD835\uDD7A",
        "\uD835\uDD7B",
        "\uD835\uDD7C",
        "\uD835\uDD7D",
        "\uD835\uDD7E",
        "\uD835\uDD7F",
        "\uD835\uDD80",
        "\uD835\uDD81",
        "\uD835\uDD82",
        "\uD835\uDD83",
        "\uD835\uDD84",
        "\uD835\uDD85",
        "\uD835\uDD74",
        "\uD835\uDD72\u0306",
        "\uD835\uDD80\u0308",
        "\uD835\uDD6C\u030A",
        "\uD835\uDD79\u0303",
        "\uD835\uDD6E\u0327",
        "\uD835\uDD70\u0308",
        "\uD835\uDD7E\u0327",
        "\uD835\uDD7A\u0308",
        "\uD835\uDD6C\u0308"
    ).mapIndexed { idx, sym -> CharSeqWrap(sym, idx) }
}
