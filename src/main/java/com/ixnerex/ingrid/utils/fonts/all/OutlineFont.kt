/*
 * Defines a font whose letters are mostly supplementary code points written as UTF-16 surrogate
 * pairs, with some single BMP characters mixed into the upper-case set. Entries therefore vary
 * between one and three chars, and the lower-case and upper-case lists align by index.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class OutlineFont: BasicFont("Outline") {
    override val symbols = (arrayOf(
        "\uD835\uDD52", "\uD835\uDD53", "\uD835\uDD54",
        "\uD835\uDD55", "\uD835\uDD56", "\uD835\uDD57",
        "\uD835\uDD58", "\uD835\uDD59", "\uD835\uDD5A",
        "\uD835\uDD5B", "\uD835\uDD5C", "\uD835\uDD5D",
        "\uD835\uDD5E", "\uD835\uDD5F", "\uD835\uDD60",
        "\uD835\uDD61", "\uD835\uDD62", "\uD835\uDD63",
        "\uD835\uDD64", "\uD835\uDD65", "\uD835\uDD66",
        "\uD835\uDD67", "\uD835\uDD68", "\uD835\uDD69",
        "\uD835\uDD6A", "\uD835\uDD6B", "\u0131",
        "\uD835\uDD58\u0306", "\uD835\uDD66\u0308", "\uD835\uDD52\u030A",
        "\uD835\uDD5F\u0303", "\uD835\uDD54\u0327", "\uD835\uDD56\u0308",
        "\uD835\uDD64\u0327", "\uD835\uDD60\u0308", "\uD835\uDD52\u0308"
    ) as Array<CharSequence>).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }

    override val upperSymbols = (arrayOf(
        "\uD835\uDD38", "\uD835\uDD39", "\u2102",
        "\uD835\uDD3B", "\uD835\uDD3C", "\uD835\uDD3D",
        "\uD835\uDD3E", "\u210D", "\uD835\uDD40",
        "\uD835\uDD41", "\uD835\uDD42", "\uD835\uDD43",
        "\uD835\uDD44", "\u2115", "\uD835\uDD46",
        "\u2119", "\u211A", "\u211D",
        "\uD835\uDD4A", "\uD835\uDD4B", "\uD835\uDD4C",
        "\uD835\uDD4D", "\uD835\uDD4E", "\uD835\uDD4F",
        "\uD835\uDD50", "\u2124", "\uD835\uDD40",
        "\uD835\uDD3E\u0306", "\uD835\uDD4C\u0308", "\uD835\uDD38\u030A",
        "\u2115\u0303", "\u2102\u0327", "\uD835\uDD3C\u0308",
        "\uD835\uDD4A\u0327", "\uD835\uDD46\u0308", "\uD835\uDD38\u0308"
    ) as Array<CharSequence>).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }
}
