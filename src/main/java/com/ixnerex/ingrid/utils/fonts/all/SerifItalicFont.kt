/*
 * Defines a BasicFont named SerifItalic whose only content is two fixed symbol tables, each built
 * once per instance when it is constructed.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class SerifItalicFont : BasicFont("SerifItalic") {
    /**
     * Each string literal becomes a CharSeqWrap paired with its zero-based position from
     * mapIndexed, so the 36 entries get indices 0 to 35. Entries span more than one UTF-16 unit,
     * so they are held as CharSequence rather than Char.
     */
    override val symbols: List<CharSeqWrap> = listOf<CharSequence>(
        "\uD835\uDC4E",
        "\uD835\uDC4F",
        "\uD835\uDC50",
        "\uD835\uDC51",
        "\uD835\uDC52",
        "\uD835\uDC53",
        "\uD835\uDC54",
        "\u210E",
        "\uD835\uDC56",
        "\uD835\uDC57",
        "\uD835\uDC58",
        "\uD835\uDC59",
        "\uD835\uDC5A",
        "\uD835\uDC5B",
        "\uD835\uDC5C",
        "\uD835\uDC5D",
        "\uD835\uDC5E",
        "\uD835\uDC5F",
        "\uD835\uDC60",
        "\uD835\uDC61",
        "\uD835\uDC62",
        "\uD835\uDC63",
        "\uD835\uDC64",
        "\uD835\uDC65",
        "\uD835\uDC66",
        "\uD835\uDC67",
        "\uD835\uDEA4",
        "\uD835\uDC54\u0306",
        "\uD835\uDC62\u0308",
        "\uD835\uDC4E\u030A",
        "\uD835\uDC5B\u0303",
        "\uD835\uDC50\u0327",
        "\uD835\uDC52\u0308",
        "\uD835\uDC60\u0327",
        "\uD835\uDC5C\u0308",
        "\uD835\uDC4E\u0308",
    ).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }

    /**
     * Built the same way as symbols and also 36 entries long, so an entry's index is just its
     * position here. Inserting or removing a line shifts every later index; for example, removing
     * the first entry moves the last from 35 to 34.
     */
    override val upperSymbols: List<CharSeqWrap> = listOf<CharSequence>(
        "\uD835\uDC34",
        "\uD835\uDC35",
        "\uD835\uDC36",
        "\uD835\uDC37",
        "\uD835\uDC38",
        "\uD835\uDC39",
        "\uD835\uDC3A",
        "\uD835\uDC3B",
        "\uD835\uDC3C",
        "\uD835\uDC3D",
        "\uD835\uDC3E",
        "\uD835\uDC3F",
        "\uD835\uDC40",
        "\uD835\uDC41",
        "\uD835\uDC42",
        "\uD835\uDC43",
        "\uD835\uDC44",
        "\uD835\uDC45",
        "\uD835\uDC46",
        "\uD835\uDC47",
        "\uD835\uDC48",
        "\uD835\uDC49",
        "\uD835\uDC4A",
        "\uD835\uDC4B",
        "\uD835\uDC4C",
        "\uD835\uDC4D",
        "\uD835\uDC3C",
        "\uD835\uDC3A\u0306",
        "\uD835\uDC48\u0308",
        "\uD835\uDC34\u030A",
        "\uD835\uDC41\u0303",
        "\uD835\uDC36\u0327",
        "\uD835\uDC38\u0308",
        "\uD835\uDC46\u0327",
        "\uD835\uDC42\u0308",
        "\uD835\uDC34\u0308",
    ).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }
}
