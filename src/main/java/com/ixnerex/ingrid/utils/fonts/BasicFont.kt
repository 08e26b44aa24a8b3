package com.ixnerex.ingrid.utils.fonts

/**
 * Base of the Latin fonts: index 0–25 is a–z, then ı ğ ü å ñ ç ë ş ö ä at 26–35. A font's
 * CharSeqWrap.baseIndex points into this array, so the order must not change.
 */
abstract class BasicFont(override val title: String) : Font() {

    override val baseSymbols: Array<Char> = arrayOf(
        'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
        'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
        '\u0131', '\u011f', '\u00fc', '\u00e5', '\u00f1',
        '\u00e7', '\u00eb', '\u015f', '\u00f6', '\u00e4'
    )
}
