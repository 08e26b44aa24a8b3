/*
 * Defines a font named "UnderlineRussian" whose glyphs are Cyrillic letters, each followed by a
 * combining mark drawn beneath it. The glyphs are held as parallel lowercase and uppercase lists.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicRussianFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class UnderlineRussianFont : BasicRussianFont("UnderlineRussian") {

    /**
     * Each glyph is wrapped with its list position as index, so order matters: index 0 is а͟ and
     * index 30 is я͟.
     */
    override val symbols = listOf(
        "а͟",
        "б͟",
        "в͟",
        "г͟",
        "д͟",
        "е͟",
        "ж͟",
        "з͟",
        "и͟",
        "й͟",
        "к͟",
        "л͟",
        "м͟",
        "н͟",
        "о͟",
        "п͟",
        "р͟",
        "с͟",
        "т͟",
        "у͟",
        "ф͟",
        "х͟",
        "ц͟",
        "ч͟",
        "ш͟",
        "щ͟",
        "ы͟",
        "ь͟",
        "э͟",
        "ю͟",
        "я͟",
    ).mapIndexed { index, s -> CharSeqWrap(s, index) }

    /**
     * Kept in the same order as symbols, so one index picks both cases of a letter, e.g. index 5
     * is е͟ there and Е͟ here.
     */
    override val upperSymbols = listOf(
        "А͟",
        "Б͟",
        "В͟",
        "Г͟",
        "Д͟",
        "Е͟",
        "Ж͟",
        "З͟",
        "И͟",
        "Й͟",
        "К͟",
        "Л͟",
        "М͟",
        "Н͟",
        "О͟",
        "П͟",
        "Р͟",
        "С͟",
        "Т͟",
        "У͟",
        "Ф͟",
        "Х͟",
        "Ц͟",
        "Ч͟",
        "Ш͟",
        "Щ͟",
        "Ы͟",
        "Ь͟",
        "Э͟",
        "Ю͟",
        "Я͟",
    ).mapIndexed { index, s -> CharSeqWrap(s, index) }

}
