package com.ixnerex.ingrid.utils.fonts

/**
 * Base of the Cyrillic fonts: the 31 letters а–я without ё and ъ, so ы is index 26. Those two
 * are not encoded directly; Font.encode transliterates them ("yo", "'") instead.
 */
abstract class BasicRussianFont(override val title: String) : Font() {

    override val baseSymbols: Array<Char> = arrayOf(
        'а', 'б', 'в', 'г', 'д', 'е', 'ж', 'з', 'и', 'й', 'к', 'л', 'м', 'н', 'о', 'п',
        'р', 'с', 'т', 'у', 'ф', 'х', 'ц', 'ч', 'ш', 'щ', 'ы', 'ь', 'э', 'ю', 'я'
    )
}
