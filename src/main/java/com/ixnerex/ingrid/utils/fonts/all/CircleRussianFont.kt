/*
 * Supplies the "CircleRussian" style to BasicRussianFont. Each of the 31 Cyrillic letters, in both
 * lower and upper case, is followed by U+20DD, the combining enclosing circle. Each string is then
 * wrapped with its list position in CharSeqWrap.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicRussianFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class CircleRussianFont : BasicRussianFont("CircleRussian") {

    /**
     * Uses the same letter order as the bubbles Russian lists, so index 14 is о here too. Each
     * string is two chars: the letter plus the circle.
     */
    override val symbols = arrayOf(
        "а\u20dd", "б\u20dd", "в\u20dd", "г\u20dd",
        "д\u20dd", "е\u20dd", "ж\u20dd", "з\u20dd",
        "и\u20dd", "й\u20dd", "к\u20dd", "л\u20dd",
        "м\u20dd", "н\u20dd", "о\u20dd", "п\u20dd",
        "р\u20dd", "с\u20dd", "т\u20dd", "у\u20dd",
        "ф\u20dd", "х\u20dd", "ц\u20dd", "ч\u20dd",
        "ш\u20dd", "щ\u20dd", "ы\u20dd", "ь\u20dd",
        "э\u20dd", "ю\u20dd", "я\u20dd",
    ).mapIndexed { i ,s ->
        CharSeqWrap(s, i)
    }

    /**
     * Mirrors symbols position for position; for example, Я sits at 30 alongside я.
     */
    override val upperSymbols = arrayOf(
        "А\u20dd", "Б\u20dd", "В\u20dd", "Г\u20dd",
        "Д\u20dd", "Е\u20dd", "Ж\u20dd", "З\u20dd",
        "И\u20dd", "Й\u20dd", "К\u20dd", "Л\u20dd",
        "М\u20dd", "Н\u20dd", "О\u20dd", "П\u20dd",
        "Р\u20dd", "С\u20dd", "Т\u20dd", "У\u20dd",
        "Ф\u20dd", "Х\u20dd", "Ц\u20dd", "Ч\u20dd",
        "Ш\u20dd", "Щ\u20dd", "Ы\u20dd", "Ь\u20dd",
        "Э\u20dd", "Ю\u20dd", "Я\u20dd",
    ).mapIndexed { i ,s ->
        CharSeqWrap(s, i)
    }

}
