/*
 * Defines a font named "Comic" as one 36-entry table of strings, each wrapped as a CharSeqWrap
 * with its list position.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class ComicFont : BasicFont("Comic") {
    override val symbols: List<CharSeqWrap> = listOf(
        "\u15E9",
        "\u15F7",
        "\u1455",
        "\u15EA",
        "\u15F4",
        "\u15B4",
        "\u161C",
        "\u157C",
        "I",
        "\u148D",
        "K",
        "\u14AA",
        "\u15F0",
        "\u144E",
        "O",
        "\u146D",
        "\u146B",
        "\u1587",
        "\u054F",
        "T",
        "\u144C",
        "\u142F",
        "\u15EF",
        "\u166D",
        "Y",
        "\u1614",
        "I",
        "\u161C\u0306",
        "\u144C\u0308",
        "\u15E9\u030A",
        "\u144E\u0303",
        "\u1455\u0327",
        "\u15F4\u0308",
        "\u1515\u0327",
        "O\u0308",
        "\u15E9\u0308"
    ).mapIndexed { idx, sym -> CharSeqWrap(sym, idx) }

    /**
     * Points at the same list as symbols, so upper and lower lookups return identical entries and
     * indices. Positions 8 and 26 both hold "I" but keep distinct indices.
     */
    override val upperSymbols: List<CharSeqWrap> = symbols
}
