/*
 * Builds the "Stop" font for BasicFont by pairing each Latin letter with a following enclosing
 * combining mark (U+20E0), so the mark is drawn around the letter. The lowercase and uppercase
 * strings are wrapped in CharSeqWrap with their positions and exposed through symbols and
 * upperSymbols.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class StopFont : BasicFont("Stop") {

    /**
     * Follows the same 36-letter order as StinkyFont: a–z at 0–25, then ı through ä at 26–35. Each
     * entry is the letter followed by the mark.
     */
    private val symbolList: List<CharSeqWrap> = mutableListOf<CharSequence>(
        "a\u20e0",
        "b\u20e0",
        "c\u20e0",
        "d\u20e0",
        "e\u20e0",
        "f\u20e0",
        "g\u20e0",
        "h\u20e0",
        "i\u20e0",
        "j\u20e0",
        "k\u20e0",
        "l\u20e0",
        "m\u20e0",
        "n\u20e0",
        "o\u20e0",
        "p\u20e0",
        "q\u20e0",
        "r\u20e0",
        "s\u20e0",
        "t\u20e0",
        "u\u20e0",
        "v\u20e0",
        "w\u20e0",
        "x\u20e0",
        "y\u20e0",
        "z\u20e0",
        "ı\u20e0",
        "ğ\u20e0",
        "ü\u20e0",
        "å\u20e0",
        "ñ\u20e0",
        "ç\u20e0",
        "ë\u20e0",
        "ş\u20e0",
        "ö\u20e0",
        "ä\u20e0"
    ).mapIndexed { index, cs -> CharSeqWrap(cs, index) }

    private val upperSymbolList = mutableListOf<CharSequence>(
        "A\u20e0",
        "B\u20e0",
        "C\u20e0",
        "D\u20e0",
        "E\u20e0",
        "F\u20e0",
        "G\u20e0",
        "H\u20e0",
        "I\u20e0",
        "J\u20e0",
        "K\u20e0",
        "L\u20e0",
        "M\u20e0",
        "N\u20e0",
        "O\u20e0",
        "P\u20e0",
        "Q\u20e0",
        "R\u20e0",
        "S\u20e0",
        "T\u20e0",
        "U\u20e0",
        "V\u20e0",
        "W\u20e0",
        "X\u20e0",
        "Y\u20e0",
        "Z\u20e0",
        "I\u20e0",
        "G\u0306\u20e0",
        "Ü\u20e0",
        "Å\u20e0",
        "Ñ\u20e0",
        "Ç\u20e0",
        "Ë\u20e0",
        "S\u0327\u20e0",
        "Ö\u20e0",
        "Ä\u20e0"
    ).mapIndexed { index, cs -> CharSeqWrap(cs, index) }


    /**
     * symbols and upperSymbols read the lists above, so they must be assigned after those lists,
     * which is why they come last.
     */
    override val symbols = symbolList
    override val upperSymbols = upperSymbolList
}
