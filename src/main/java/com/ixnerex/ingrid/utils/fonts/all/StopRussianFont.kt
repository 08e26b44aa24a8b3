/*
 * Supplies BasicRussianFont with the "StopRussian" font: every Cyrillic letter followed by the
 * enclosing mark that StopFont uses. The lowercase and uppercase lists hold CharSeqWrap values
 * tagged with their positions.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicRussianFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class StopRussianFont : BasicRussianFont("StopRussian") {

    private val symbolList = mutableListOf<CharSequence>(
        "а\u20e0",
        "б\u20e0",
        "в\u20e0",
        "г\u20e0",
        "д\u20e0",
        "е\u20e0",
        "ж\u20e0",
        "з\u20e0",
        "и\u20e0",
        "й\u20e0",
        "к\u20e0",
        "л\u20e0",
        "м\u20e0",
        "н\u20e0",
        "о\u20e0",
        "п\u20e0",
        "р\u20e0",
        "с\u20e0",
        "т\u20e0",
        "у\u20e0",
        "ф\u20e0",
        "х\u20e0",
        "ц\u20e0",
        "ч\u20e0",
        "ш\u20e0",
        "щ\u20e0",
        "ы\u20e0",
        "ь\u20e0",
        "э\u20e0",
        "ю\u20e0",
        "я\u20e0"
    ).mapIndexed { index, cs -> CharSeqWrap(cs, index) }

    /**
     * Aligned by index with the lowercase list, so Я at 30 pairs with я at 30.
     */
    private val upperSymbolList = mutableListOf<CharSequence>(
        "А\u20e0",
        "Б\u20e0",
        "В\u20e0",
        "Г\u20e0",
        "Д\u20e0",
        "Е\u20e0",
        "Ж\u20e0",
        "З\u20e0",
        "И\u20e0",
        "Й\u20e0",
        "К\u20e0",
        "Л\u20e0",
        "М\u20e0",
        "Н\u20e0",
        "О\u20e0",
        "П\u20e0",
        "Р\u20e0",
        "С\u20e0",
        "Т\u20e0",
        "У\u20e0",
        "Ф\u20e0",
        "Х\u20e0",
        "Ц\u20e0",
        "Ч\u20e0",
        "Ш\u20e0",
        "Щ\u20e0",
        "Ы\u20e0",
        "Ь\u20e0",
        "Э\u20e0",
        "Ю\u20e0",
        "Я\u20e0"
    ).mapIndexed { index, cs -> CharSeqWrap(cs, index) }

    /**
     * Declared after both lists so that their values exist when these initialisers run.
     */
    override val symbols = symbolList
    override val upperSymbols = upperSymbolList
}
