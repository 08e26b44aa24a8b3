/*
 * Defines a caseless font of 36 glyph strings in which upper-case lookups use the lower-case list.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class MangaFont: BasicFont("Manga") {
    override val symbols = (arrayOf(
        "\u5342", "\u4E43", "\u531A",
        "\u15EA", "\u4E47", "\u5343",
        "\u161C", "\u5344", "|",
        "\uFF8C", "\u049C", "\u3125",
        "\u722A", "\u51E0", "\u3116",
        "\u5369", "\u04A8", "\u5C3A",
        "\u4E02", "\u3112", "\u3129",
        "\u142F", "\u5C71", "\u4E42",
        "\u311A", "\u4E59", "|",
        "\u161C\u0306", "\u3129\u0308", "\u5342\u030A",
        "\u51E0\u0303", "\u531A\u0327", "\u4E47\u0308",
        "\u4E02\u0327", "\u3116\u0308", "\u5342\u0308"
    ) as Array<CharSequence>).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }

    // These glyphs have no case, so upper case reuses the same set.
    override val upperSymbols: List<CharSeqWrap> = symbols
}
