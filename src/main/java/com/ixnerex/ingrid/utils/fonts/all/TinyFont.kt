/*
 * Defines the "Tiny" BasicFont with a single list of 26 small letter forms that serves both cases.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

/**
 * ᵃᵇᶜᵈᵉᶠᵍʰⁱʲᵏˡᵐⁿᵒᵖᵠʳˢᵗᵘᵛʷˣʸᶻ
 * */
class TinyFont : BasicFont("Tiny") {
    /**
     * Fills only slots 0–25, a–z; the later slots that other Latin fonts fill have no entry here.
     */
    override val symbols: List<CharSeqWrap> = arrayOf(
        "ᵃ", "ᵇ", "ᶜ", "ᵈ", "ᵉ", "ᶠ", "ᵍ", "ʰ", "ⁱ", "ʲ", "ᵏ", "ˡ", "ᵐ",
        "ⁿ", "ᵒ", "ᵖ", "ᵠ", "ʳ", "ˢ", "ᵗ", "ᵘ", "ᵛ", "ʷ", "ˣ", "ʸ", "ᶻ",
    ).mapIndexed { index, char -> CharSeqWrap(char, index) }

    // No separate uppercase forms: upper case reuses the lower-case symbols
    override val upperSymbols: List<CharSeqWrap> = symbols
}
