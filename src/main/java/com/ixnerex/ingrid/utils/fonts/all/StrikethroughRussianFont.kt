/*
 * Defines the "StrikethroughRussian" BasicRussianFont: two lists of 31 Cyrillic letters, each
 * followed by a combining overlay and wrapped with its list position.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicRussianFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

class StrikethroughRussianFont : BasicRussianFont("StrikethroughRussian") {
    /**
     * Both lists share one slot order, so slot n here pairs with slot n in upperSymbols.
     */
    override val symbols: List<CharSeqWrap> = arrayOf(
        "а̶","б̶","в̶","г̶","д̶","е̶","ж̶","з̶","и̶","й̶","к̶","л̶","м̶","н̶","о̶","п̶",
        "р̶","с̶","т̶","у̶","ф̶","х̶","ц̶","ч̶","ш̶","щ̶","ы̶","ь̶","э̶","ю̶","я̶",
    ).mapIndexed { index, s -> CharSeqWrap(s, index) }

    override val upperSymbols: List<CharSeqWrap> = arrayOf(
        "А̶","Б̶","В̶","Г̶","Д̶","Е̶","Ж̶","З̶","И̶","Й̶","К̶","Л̶","М̶","Н̶","О̶","П̶",
        "Р̶","С̶","Т̶","У̶","Ф̶","Х̶","Ц̶","Ч̶","Ш̶","Щ̶","Ы̶","Ь̶","Э̶","Ю̶","Я̶",
    ).mapIndexed { index, s -> CharSeqWrap(s, index) }
}
