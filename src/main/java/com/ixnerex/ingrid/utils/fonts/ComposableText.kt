/*
 * Holds a shared, ordered registry of Font instances and a list of symbol strings, and turns
 * styled text back into plain characters. toBackingText walks its input left to right. At each
 * position it asks every registered font, in list order, to map a three-, two- or one-char window
 * back to a base character via Font.toBackingChar. The first font that recognises any window wins,
 * and the position advances past the matched chars. Text that no font recognises is copied through
 * unchanged, and because fonts are consulted in registry order, reordering them can change which
 * plain character a shared glyph decodes to.
 */
package com.ixnerex.ingrid.utils.fonts

import com.ixnerex.ingrid.utils.fonts.all.AndaluciaFont
import com.ixnerex.ingrid.utils.fonts.all.ArrowsFont
import com.ixnerex.ingrid.utils.fonts.all.ArrowsRussianFont
import com.ixnerex.ingrid.utils.fonts.all.BirdsFont
import com.ixnerex.ingrid.utils.fonts.all.BirdsRussianFont
import com.ixnerex.ingrid.utils.fonts.all.BubblesFont
import com.ixnerex.ingrid.utils.fonts.all.BubblesRussianFont
import com.ixnerex.ingrid.utils.fonts.all.CircleRussianFont
import com.ixnerex.ingrid.utils.fonts.all.CloudsFont
import com.ixnerex.ingrid.utils.fonts.all.CloudsRussianFont
import com.ixnerex.ingrid.utils.fonts.all.ComicFont
import com.ixnerex.ingrid.utils.fonts.all.GothicBoldFont
import com.ixnerex.ingrid.utils.fonts.all.GothicFont
import com.ixnerex.ingrid.utils.fonts.all.HappyFont
import com.ixnerex.ingrid.utils.fonts.all.HappyRussianFont
import com.ixnerex.ingrid.utils.fonts.all.MangaFont
import com.ixnerex.ingrid.utils.fonts.all.OutlineFont
import com.ixnerex.ingrid.utils.fonts.all.RaysFont
import com.ixnerex.ingrid.utils.fonts.all.RaysRussianFont
import com.ixnerex.ingrid.utils.fonts.all.SadFont
import com.ixnerex.ingrid.utils.fonts.all.SadRussianFont
import com.ixnerex.ingrid.utils.fonts.all.SansBoldFont
import com.ixnerex.ingrid.utils.fonts.all.SansBoldItalicFont
import com.ixnerex.ingrid.utils.fonts.all.SansFont
import com.ixnerex.ingrid.utils.fonts.all.SansItalicFont
import com.ixnerex.ingrid.utils.fonts.all.ScriptBoldFont
import com.ixnerex.ingrid.utils.fonts.all.ScriptFont
import com.ixnerex.ingrid.utils.fonts.all.SerifBoldFont
import com.ixnerex.ingrid.utils.fonts.all.SerifBoldItalicFont
import com.ixnerex.ingrid.utils.fonts.all.SerifItalicFont
import com.ixnerex.ingrid.utils.fonts.all.SkylineFont
import com.ixnerex.ingrid.utils.fonts.all.SkylineRussianFont
import com.ixnerex.ingrid.utils.fonts.all.SlashFont
import com.ixnerex.ingrid.utils.fonts.all.SlashRussianFont
import com.ixnerex.ingrid.utils.fonts.all.SmallCapsFont
import com.ixnerex.ingrid.utils.fonts.all.SquareRussianFont
import com.ixnerex.ingrid.utils.fonts.all.StinkyFont
import com.ixnerex.ingrid.utils.fonts.all.StinkyRussianFont
import com.ixnerex.ingrid.utils.fonts.all.StopFont
import com.ixnerex.ingrid.utils.fonts.all.StopRussianFont
import com.ixnerex.ingrid.utils.fonts.all.StrikethroughFont
import com.ixnerex.ingrid.utils.fonts.all.StrikethroughRussianFont
import com.ixnerex.ingrid.utils.fonts.all.TinyFont
import com.ixnerex.ingrid.utils.fonts.all.TypewriterFont
import com.ixnerex.ingrid.utils.fonts.all.UnderlineFont
import com.ixnerex.ingrid.utils.fonts.all.UnderlineRussianFont

object ComposableText {

    /**
     * Order is significant: toBackingText stops at the first font that maps a window, so when two
     * fonts share a glyph, the one listed earlier decides the decoded character. The list is a
     * mutable ArrayList on a singleton, so anything added at runtime is seen by every caller.
     */
    val fonts: ArrayList<Font> = arrayListOf(
        GothicFont(),
        GothicBoldFont(),
        ArrowsFont(),
        SquareRussianFont(),
        MangaFont(),
        SansBoldFont(),
        AndaluciaFont(),
        BubblesRussianFont(),
        StopFont(),
        CircleRussianFont(),
        SerifBoldItalicFont(),
        SansItalicFont(),
        StinkyFont(),
        SansFont(),
        StrikethroughRussianFont(),
        SkylineRussianFont(),
        SmallCapsFont(),
        UnderlineRussianFont(),
        HappyFont(),
        StrikethroughFont(),
        StopRussianFont(),
        SlashFont(),
        CloudsFont(),
        SadFont(),
        SkylineFont(),
        OutlineFont(),
        ScriptBoldFont(),
        CloudsRussianFont(),
        TypewriterFont(),
        TinyFont(),
        UnderlineFont(),
        ArrowsRussianFont(),
        RaysRussianFont(),
        BirdsFont(),
        SadRussianFont(),
        HappyRussianFont(),
        SerifBoldFont(),
        SansBoldItalicFont(),
        SerifItalicFont(),
        StinkyRussianFont(),
        BirdsRussianFont(),
        ScriptFont(),
        ComicFont(),
        RaysFont(),
        SlashRussianFont(),
        BubblesFont()
    )


    /**
     * Entries are Strings rather than Chars because several are written as surrogate pairs or
     * carry a trailing modifier, so they span more than one UTF-16 char. The trailing comments
     * record index ranges, and those ranges shift if an entry is inserted or removed.
     */
    val symbols = arrayListOf("❤︎", "❣︎", "☾︎", "☽︎", "♫︎", "\uD80C\uDCB8", "\uD80C\uDCBA", "シ︎", "㋛︎", //0 - 8
        "ت︎","♡︎","♥︎", "❥︎", "\u0C0C\uFE0E", "ꨄ︎", "❦︎", "☀︎︎", "☹︎", "☻︎","☺︎︎","☠︎︎", "\u0F12\uFE0E", "✞︎", "✔︎","☏︎","\uD80C\uDD89︎", //9 - 25
        "⌫","\uD80C\uDC79", "\uD80C\uDC80","★","✰","✯","☆","✩","✵", "\u0F06", "\u0F04","߷","\uD81A\uDDB9","☢︎︎", "☼︎", "᯽",  //26 - 41
        "✫", "۞", "\uD81A\uDCD4", "⍟", "\uD81A\uDCD8", "☦︎", "\uA66C", "❀", "❄︎", "\u2741", "᯾", "✪", "⁂", "\uD804\uDC4D", "᪥", "\uD81A\uDDF7", //42 - 57
        "\uD80C\uDD53","\uD80C\uDD99","␈","\uD800\uDC83","\uD800\uDC82","\uD80C\uDC2C","\uD80C\uDD88","\uD80C\uDCD7",   //58 - 65
        "\uD80C\uDCF1","\uD80C\uDC21","\uD80C\uDD77","\uD80C\uDD8F","\uD80C\uDCF0","\uD80C\uDD01","\uD80C\uDCE0",   //66 - 72
        "\uD80C\uDD7F","\uD80C\uDCDF","\uD80C\uDCBB","♔︎","♕︎","\uD80C\uDC3F","\uD80C\uDC10", "\uD80C\uDC89", "⚣︎",  //73 - 81
        "⚢︎", "⚣︎","⚥︎", "⚤︎", "\uD80C\uDD70","☯︎", "♲︎︎︎", "\uD808\uDEB9︎︎︎", "ᴥ︎︎︎", "♪","➪","⌨︎", "♧︎︎︎", //82 - 94
        "☘︎","☁︎", "✌︎","☜︎︎︎", "☝︎", "☞︎︎︎", "☟︎︎︎", "✍︎", "☕︎", "\uD80C\uDDFD",   //95 - 104
        "✈︎", "☮︎", "☃︎", "\uA9C1", "\uA9C2", "☂︎", "☔︎",  //105 - 111
        "⚠︎", "\uD81A\uDC0C", "ꕥ", "\uD81A\uDE06")    //112 - 115

    // Decodes styled text back to plain characters, trying 3-, then 2-, then 1-char sequences against each font
    fun toBackingText(seq: CharSequence): CharSequence {
        val sb: StringBuilder = StringBuilder()
        var i: Int = 0
        // i marks the next unconsumed char; each pass consumes one, two or three chars, depending
        // on which window matched.
        while (i < seq.length) {

            // Multi-char windows are needed because a styled glyph outside the Basic Multilingual
            // Plane is a surrogate pair of two chars, and a three-char window covers still longer
            // sequences.
            val c1: CharSequence = seq.subSequence(i, i+1)

            var c2: CharSequence? = null
            // A two-char window exists only when at least two chars remain; for "ab", i=0 gives c2
            // = "ab" but no c3, since the check 0 < 0 fails.
            if (i < seq.length - 1) {
                c2 = seq.subSequence(i, i+2)
            }

            var c3: CharSequence? = null
            if (i < seq.length - 2) {
                c3 = seq.subSequence(i, i+3)
            }

            var backingChar: Char? = null
            // Within one font the longest window is tried first, but all three windows of a font
            // are tried before moving to the next font, so an earlier font's one-char match beats
            // a later font's three-char match.
            for (f: Font in fonts) {
                if (c3 != null) {
                    backingChar = f.toBackingChar(c3)
                    if (backingChar != null) {
                        // Only two chars are skipped here because the shared i++ after the append
                        // consumes the third.
                        i += 2
                    }
                }

                if (backingChar == null) {
                    if (c2 != null) {
                        backingChar = f.toBackingChar(c2)
                        if (backingChar != null) {
                            // Only one char is skipped here; the shared i++ below consumes the
                            // second char of the pair.
                            i++
                        }
                    }

                    if (backingChar == null) {
                        backingChar = f.toBackingChar(c1)
                    }
                }

                if (backingChar != null) {
                    break
                }
            }

            // When nothing matched, i has not moved, so seq[i] is the current char and is copied
            // through as-is; a char that no font knows therefore survives decoding unchanged.
            sb.append(backingChar ?: seq[i])
            i++
        }
        return sb.toString()
    }
}
