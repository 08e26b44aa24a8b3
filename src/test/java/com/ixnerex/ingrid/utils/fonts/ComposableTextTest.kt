package com.ixnerex.ingrid.utils.fonts

import com.ixnerex.ingrid.utils.fonts.all.CircleRussianFont
import com.ixnerex.ingrid.utils.fonts.all.ComicFont
import com.ixnerex.ingrid.utils.fonts.all.MangaFont
import com.ixnerex.ingrid.utils.fonts.all.SansBoldFont
import com.ixnerex.ingrid.utils.fonts.all.TinyFont
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposableTextTest {

    private inline fun <reified T : Font> font() = ComposableText.fonts.single { it is T }

    @Test
    fun encodesTextIntoSpecialFontAndDecodesItBack() {
        // Ж is transliterated to "Zh" before encoding; spaces and the digit pass through.
        val sansBold = font<SansBoldFont>().encode("Hi ş Жук 7")
        assertEquals(
            "\uD835\uDDDB\uD835\uDDF6 \uD835\uDE00\u0327 \uD835\uDDED\uD835\uDDF5\uD835\uDE02\uD835\uDDF8 7",
            sansBold
        )
        assertEquals("Hi ş Zhuk 7", ComposableText.toBackingText(sansBold))

        // Manga has one table for both cases, so the text comes back lowercased.
        val manga = font<MangaFont>().encode("Hi ş Жук 7")
        assertEquals("\u5344| \u4E02\u0327 \u4E59\u5344\u3129\u049C 7", manga)
        assertEquals("hi ş zhuk 7", ComposableText.toBackingText(manga))
    }

    @Test
    fun russianFontKeepsCyrillicAndTransliteratesLettersItLacks() {
        // ё is not among the Russian base letters, so it becomes plain "Yo".
        val circle = font<CircleRussianFont>().encode("Ёлка моя")
        assertEquals("Yoл\u20ddк\u20ddа\u20dd м\u20ddо\u20ddя\u20dd", circle)
        assertEquals("Yoлка моя", ComposableText.toBackingText(circle))
    }

    @Test
    fun missingGlyphIsDroppedAndEarlierFontDecidesWhenDecoding() {
        // Tiny has no entry for ä in either case, so "Ä" produces no output.
        assertEquals("ʳᵍᵉʳ", font<TinyFont>().encode("Ärger"))

        // Comic writes o and k as plain "O" and "K"; SmallCaps comes first in fonts and decodes
        // them as capitals.
        val comic = font<ComicFont>().encode("pok")
        assertEquals("\u146DOK", comic)
        assertEquals("pOK", ComposableText.toBackingText(comic))
    }
}
