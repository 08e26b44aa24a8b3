/*
 * Supplies the "Bubbles" style to BasicFont as two lists of 36 styled letters, one lower case and
 * one upper case. Each letter is followed by U+0366 (combining small o) and then U+0325 (combining
 * ring below). Each string is wrapped with its list position through CharSeqWrap, so reordering
 * either list changes the index that each entry carries.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class BubblesFont : BasicFont("Bubbles") {

    /**
     * Positions 0–25 hold a–z and positions 26–35 hold ı, ğ, ü, å, ñ, ç, ë, ş, ö, ä. mapIndexed
     * turns the array into a List of CharSeqWrap, so for example "c" with its two marks gets index
     * 2.
     */
    override val symbols = arrayOf(
        "a\u0366\u0325", "b\u0366\u0325", "c\u0366\u0325", "d\u0366\u0325",
        "e\u0366\u0325", "f\u0366\u0325", "g\u0366\u0325", "h\u0366\u0325",
        "i\u0366\u0325", "j\u0366\u0325", "k\u0366\u0325", "l\u0366\u0325",
        "m\u0366\u0325", "n\u0366\u0325", "o\u0366\u0325", "p\u0366\u0325",
        "q\u0366\u0325", "r\u0366\u0325", "s\u0366\u0325", "t\u0366\u0325",
        "u\u0366\u0325", "v\u0366\u0325", "w\u0366\u0325", "x\u0366\u0325",
        "y\u0366\u0325", "z\u0366\u0325", "ı\u0366\u0325", "ğ\u0366\u0325",
        "ü\u0366\u0325", "å\u0366\u0325", "ñ\u0366\u0325", "ç\u0366\u0325",
        "ë\u0366\u0325", "ş\u0366\u0325", "ö\u0366\u0325", "ä\u0366\u0325",
    ).mapIndexed { i ,s ->
        CharSeqWrap(s, i)
    }

    override val upperSymbols = arrayOf(
        "A\u0366\u0325", "B\u0366\u0325", "C\u0366\u0325", "D\u0366\u0325", "E\u0366\u0325",
        "F\u0366\u0325", "G\u0366\u0325", "H\u0366\u0325", "I\u0366\u0325", "J\u0366\u0325",
        "K\u0366\u0325", "L\u0366\u0325", "M\u0366\u0325", "N\u0366\u0325", "O\u0366\u0325",
        "P\u0366\u0325", "Q\u0366\u0325", "R\u0366\u0325", "S\u0366\u0325", "T\u0366\u0325",
        "U\u0366\u0325", "V\u0366\u0325", "W\u0366\u0325", "X\u0366\u0325", "Y\u0366\u0325",
        "Z\u0366\u0325", "I\u0366\u0325", "G\u0306\u0366\u0325", "Ü\u0366\u0325",
        "Å\u0366\u0325", "Ñ\u0366\u0325", "Ç\u0366\u0325", "Ë\u0366\u0325", "S\u0327\u0366\u0325",
        "Ö\u0366\u0325", "Ä\u0366\u0325",
    ).mapIndexed { i ,s ->
        CharSeqWrap(s, i)
    }

}
