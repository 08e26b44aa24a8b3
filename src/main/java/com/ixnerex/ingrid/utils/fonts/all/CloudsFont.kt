/*
 * Supplies the "Clouds" style to BasicFont with the same 36-letter Latin layout as the bubbles
 * style. Here each letter takes U+0361 (combining double inverted breve) and U+035C (combining
 * double breve below). These double marks span into the following character, so the rendered shape
 * of a word depends on its neighbouring letters. Each string is wrapped with its position through
 * CharSeqWrap.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class CloudsFont : BasicFont("Clouds") {

    /**
     * Positions 0–25 hold a–z and positions 26–35 hold ı, ğ, ü, å, ñ, ç, ë, ş, ö, ä; for example,
     * ğ is index 27.
     */
    override val symbols = arrayOf(
        "a\u0361\u035c", "b\u0361\u035c", "c\u0361\u035c", "d\u0361\u035c",
        "e\u0361\u035c", "f\u0361\u035c", "g\u0361\u035c", "h\u0361\u035c",
        "i\u0361\u035c", "j\u0361\u035c", "k\u0361\u035c", "l\u0361\u035c",
        "m\u0361\u035c", "n\u0361\u035c", "o\u0361\u035c", "p\u0361\u035c",
        "q\u0361\u035c", "r\u0361\u035c", "s\u0361\u035c", "t\u0361\u035c",
        "u\u0361\u035c", "v\u0361\u035c", "w\u0361\u035c", "x\u0361\u035c",
        "y\u0361\u035c", "z\u0361\u035c", "ı\u0361\u035c", "ğ\u0361\u035c",
        "ü\u0361\u035c", "å\u0361\u035c", "ñ\u0361\u035c", "ç\u0361\u035c",
        "ë\u0361\u035c", "ş\u0361\u035c", "ö\u0361\u035c", "ä\u0361\u035c",
    ).mapIndexed { i ,s ->
        CharSeqWrap(s, i)
    }

    override val upperSymbols = arrayOf(
        "A\u0361\u035c", "B\u0361\u035c", "C\u0361\u035c", "D\u0361\u035c", "E\u0361\u035c",
        "F\u0361\u035c", "G\u0361\u035c", "H\u0361\u035c", "I\u0361\u035c", "J\u0361\u035c",
        "K\u0361\u035c", "L\u0361\u035c", "M\u0361\u035c", "N\u0361\u035c", "O\u0361\u035c",
        "P\u0361\u035c", "Q\u0361\u035c", "R\u0361\u035c", "S\u0361\u035c", "T\u0361\u035c",
        "U\u0361\u035c", "V\u0361\u035c", "W\u0361\u035c", "X\u0361\u035c", "Y\u0361\u035c",
        "Z\u0361\u035c", "I\u0361\u035c", "G\u0306\u0361\u035c", "Ü\u0361\u035c",
        "Å\u0361\u035c", "Ñ\u0361\u035c", "Ç\u0361\u035c", "Ë\u0361\u035c", "S\u0327\u0361\u035c",
        "Ö\u0361\u035c", "Ä\u0361\u035c",
    ).mapIndexed { i ,s ->
        CharSeqWrap(s, i)
    }

}
