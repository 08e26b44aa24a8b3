/*
 * Supplies the "BubblesRussian" style to BasicRussianFont using the same two combining marks as
 * the Latin bubbles style, U+0366 then U+0325, after each Cyrillic letter. Both lists hold 31
 * entries in the same letter order. mapIndexed stamps each entry with its position through
 * CharSeqWrap.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicRussianFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class BubblesRussianFont : BasicRussianFont("BubblesRussian") {

    /**
     * Letters run а through я in the order listed, so а is 0, о is 14 and я is 30. Moving one
     * entry shifts the index of every entry after it.
     */
    override val symbols = arrayOf(
        "а\u0366\u0325", "б\u0366\u0325", "в\u0366\u0325", "г\u0366\u0325",
        "д\u0366\u0325", "е\u0366\u0325", "ж\u0366\u0325", "з\u0366\u0325",
        "и\u0366\u0325", "й\u0366\u0325", "к\u0366\u0325", "л\u0366\u0325",
        "м\u0366\u0325", "н\u0366\u0325", "о\u0366\u0325", "п\u0366\u0325",
        "р\u0366\u0325", "с\u0366\u0325", "т\u0366\u0325", "у\u0366\u0325",
        "ф\u0366\u0325", "х\u0366\u0325", "ц\u0366\u0325", "ч\u0366\u0325",
        "ш\u0366\u0325", "щ\u0366\u0325", "ы\u0366\u0325", "ь\u0366\u0325",
        "э\u0366\u0325", "ю\u0366\u0325", "я\u0366\u0325",
    ).mapIndexed { i ,s ->
        CharSeqWrap(s, i)
    }

    /**
     * Keeps the same length and order as symbols, so an uppercase letter and its lowercase form
     * carry the same index; for example, Ю and ю both sit at 29.
     */
    override val upperSymbols = arrayOf(
        "А\u0366\u0325", "Б\u0366\u0325", "В\u0366\u0325", "Г\u0366\u0325",
        "Д\u0366\u0325", "Е\u0366\u0325", "Ж\u0366\u0325", "З\u0366\u0325",
        "И\u0366\u0325", "Й\u0366\u0325", "К\u0366\u0325", "Л\u0366\u0325",
        "М\u0366\u0325", "Н\u0366\u0325", "О\u0366\u0325", "П\u0366\u0325",
        "Р\u0366\u0325", "С\u0366\u0325", "Т\u0366\u0325", "У\u0366\u0325",
        "Ф\u0366\u0325", "Х\u0366\u0325", "Ц\u0366\u0325", "Ч\u0366\u0325",
        "Ш\u0366\u0325", "Щ\u0366\u0325", "Ы\u0366\u0325", "Ь\u0366\u0325",
        "Э\u0366\u0325", "Ю\u0366\u0325", "Я\u0366\u0325",
    ).mapIndexed { i ,s ->
        CharSeqWrap(s, i)
    }

}
