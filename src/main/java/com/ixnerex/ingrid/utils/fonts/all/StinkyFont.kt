/*
 * Builds a "Stinky" font for BasicFont by putting the same combining mark (U+033E) after each
 * Latin letter, in both lowercase and uppercase. Each string is wrapped in a CharSeqWrap that
 * carries its list position. The two lists are then handed to the base class through the symbols
 * and upperSymbols overrides.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class StinkyFont : BasicFont("Stinky") {

    private val symbolList: List<CharSeqWrap> = mutableListOf<CharSequence>(
            "a\u033e",
            "b\u033e",
            "c\u033e",
            "d\u033e",
            "e\u033e",
            "f\u033e",
            "g\u033e",
            "h\u033e",
            "i\u033e",
            "j\u033e",
            "k\u033e",
            "l\u033e",
            "m\u033e",
            "n\u033e",
            "o\u033e",
            "p\u033e",
            "q\u033e",
            "r\u033e",
            "s\u033e",
            "t\u033e",
            "u\u033e",
            "v\u033e",
            "w\u033e",
            "x\u033e",
            "y\u033e",
            "z\u033e",
            "ı\u033e",
            "ğ\u033e",
            "ü\u033e",
            "å\u033e",
            "ñ\u033e",
            "ç\u033e",
            "ë\u033e",
            "ş\u033e",
            "ö\u033e",
            "ä\u033e"
    ).mapIndexed { index, cs -> CharSeqWrap(cs, index) }

    private val upperSymbolList = mutableListOf<CharSequence>(
            "A\u033e",
            "B\u033e",
            "C\u033e",
            "D\u033e",
            "E\u033e",
            "F\u033e",
            "G\u033e",
            "H\u033e",
            "I\u033e",
            "J\u033e",
            "K\u033e",
            "L\u033e",
            "M\u033e",
            "N\u033e",
            "O\u033e",
            "P\u033e",
            "Q\u033e",
            "R\u033e",
            "S\u033e",
            "T\u033e",
            "U\u033e",
            "V\u033e",
            "W\u033e",
            "X\u033e",
            "Y\u033e",
            "Z\u033e",
            "I\u033e",
            "G\u0306\u033e",
            "Ü\u033e",
            "Å\u033e",
            "Ñ\u033e",
            "Ç\u033e",
            "Ë\u033e",
            "S\u0327\u033e",
            "Ö\u033e",
            "Ä\u033e"
    ).mapIndexed { index, cs -> CharSeqWrap(cs, index) }


    /**
     * These initialisers read the private lists, and Kotlin runs property initialisers top to
     * bottom, so the lists must stay declared above them.
     */
    override val symbols = symbolList
    override val upperSymbols = upperSymbolList
}
