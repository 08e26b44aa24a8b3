/*
 * Supplies a Latin alphabet for BasicFont, using small capital forms for lowercase and ordinary
 * capitals for uppercase. Both lists hold 36 entries in the same order. Indexes 0 to 25 are a to
 * z, index 26 is I, and indexes 27 to 35 are letters built from a base letter plus a combining
 * mark. Each entry is wrapped in CharSeqWrap with its array position.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class SmallCapsFont() : BasicFont("SmallCaps") {
    /**
     * No small capital is used for s and x, so indexes 18 and 23 are plain ASCII. Index 26 repeats
     * ɪ from index 8. From index 27 onward, each entry is a base letter followed by a combining
     * breve, diaeresis, ring above, tilde or cedilla. For example, index 33 is s followed by
     * U+0327.
     */
    override val symbols =
        arrayOf(
            "ᴀ",
            "ʙ",
            "ᴄ",
            "ᴅ",
            "ᴇ",
            "ғ",
            "ɢ",
            "ʜ",
            "ɪ",
            "ᴊ",
            "ᴋ",
            "ʟ",
            "ᴍ",
            "ɴ",
            "ᴏ",
            "ᴘ",
            "ǫ",
            "ʀ",
            "s",
            "ᴛ",
            "ᴜ",
            "ᴠ",
            "ᴡ",
            "x",
            "ʏ",
            "ᴢ",
            "ɪ",
            "\u0262\u0306",
            "\u1d1c\u0308",
            "\u1d00\u030a",
            "\u0274\u0303",
            "\u1d04\u0327",
            "\u1d07\u0308",
            "s\u0327",
            "\u1d0f\u0308",
            "\u1d00\u0308",
        ).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }

    override val upperSymbols =
        arrayOf(
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z",
            "I",
            "G\u0306",
            "U\u0308",
            "A\u030a",
            "N\u0303",
            "C\u0327",
            "E\u0308",
            "S\u0327",
            "O\u0308",
            "A\u0308",
        ).mapIndexed { index, sequence -> CharSeqWrap(sequence, index) }
}
