/*
 * Builds the "StinkyRussian" font for BasicRussianFont by putting the same combining mark after
 * every Cyrillic letter. The lowercase and uppercase strings are each wrapped with their list
 * position in CharSeqWrap and passed to the base class through symbols and upperSymbols.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicRussianFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class StinkyRussianFont : BasicRussianFont("StinkyRussian") {

    private val symbolList = mutableListOf<CharSequence>(
            "а\u033e",
            "б\u033e",
            "в\u033e",
            "г\u033e",
            "д\u033e",
            "е\u033e",
            "ж\u033e",
            "з\u033e",
            "и\u033e",
            "й\u033e",
            "к\u033e",
            "л\u033e",
            "м\u033e",
            "н\u033e",
            "о\u033e",
            "п\u033e",
            "р\u033e",
            "с\u033e",
            "т\u033e",
            "у\u033e",
            "ф\u033e",
            "х\u033e",
            "ц\u033e",
            "ч\u033e",
            "ш\u033e",
            "щ\u033e",
            "ы\u033e",
            "ь\u033e",
            "э\u033e",
            "ю\u033e",
            "я\u033e"
    ).mapIndexed { index, cs -> CharSeqWrap(cs, index) }

    /**
     * Uses the same 31 positions as the lowercase list, so an uppercase letter and its lowercase
     * form share an index; Ж and ж both sit at 6.
     */
    private val upperSymbolList = mutableListOf<CharSequence>(
            "А\u033e",
            "Б\u033e",
            "В\u033e",
            "Г\u033e",
            "Д\u033e",
            "Е\u033e",
            "Ж\u033e",
            "З\u033e",
            "И\u033e",
            "Й\u033e",
            "К\u033e",
            "Л\u033e",
            "М\u033e",
            "Н\u033e",
            "О\u033e",
            "П\u033e",
            "Р\u033e",
            "С\u033e",
            "Т\u033e",
            "У\u033e",
            "Ф\u033e",
            "Х\u033e",
            "Ц\u033e",
            "Ч\u033e",
            "Ш\u033e",
            "Щ\u033e",
            "Ы\u033e",
            "Ь\u033e",
            "Э\u033e",
            "Ю\u033e",
            "Я\u033e"
    ).mapIndexed { index, cs -> CharSeqWrap(cs, index) }

    /**
     * Placed below the private lists because initialisers run in declaration order and read those
     * lists.
     */
    override val symbols = symbolList
    override val upperSymbols = upperSymbolList
}
