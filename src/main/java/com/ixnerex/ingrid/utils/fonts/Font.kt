/*
 * Defines a character-substitution font: each subclass supplies base characters plus lowercase and
 * uppercase styled sequences, tied to them by index through CharSeqWrap. encode maps plain text to
 * styled sequences, falling back to transliterating Cyrillic letters into Latin ones.
 * toBackingChar performs the reverse lookup used by ComposableText. Equality and hashing depend on
 * the class and the three tables, not on title.
 */
package com.ixnerex.ingrid.utils.fonts

abstract class Font {

    open val title: String
        get() = "Font"

    /**
     * Lookups lowercase their input before searching this array, and every baseIndex in symbols
     * and upperSymbols must be a valid index into it.
     */
    abstract val baseSymbols: Array<Char>
    abstract val symbols: List<CharSeqWrap>
    abstract val upperSymbols: List<CharSeqWrap>


    /**
     * transRU and transEN are parallel: the Cyrillic letter at index n maps to the Latin string at
     * index n, so both must keep 33 entries in the same order.
     */
    private val transRU: Array<Char> = arrayOf(
        'а', 'б', 'в', 'г', 'д', 'е', 'ё', 'ж', 'з', 'и', 'й',
        'к', 'л', 'м', 'н', 'о', 'п', 'р', 'с', 'т', 'у', 'ф',
        'х', 'ц', 'ч', 'ш', 'щ', 'ъ', 'ы', 'ь', 'э', 'ю', 'я'
    )

    private val transEN: Array<String> = arrayOf(
        "a", "b", "v", "g", "d", "e", "yo", "zh", "z", "i", "i",
        "k", "l", "m", "n", "o", "p", "r", "s", "t", "u", "f",
        "h", "ts", "ch", "sh", "sch", "'", "i", "'", "e", "yu", "ya"
    )

    fun transliterate(text: String): String {
        val sb = StringBuilder()
        var c: Char
        var l: Char
        var ruCharIndex: Int
        var newSub: String
        for (i in text.indices) {
            c = text[i]

            // convert only russian chars
            l = Character.toLowerCase(c)
            ruCharIndex = transRU.indexOf(l)
            if (ruCharIndex > -1) {
                newSub = transEN[ruCharIndex]
                // Case is restored on the first letter only; for example, 'Ж' lowercases to 'ж',
                // maps to "zh" and becomes "Zh".
                if (Character.isUpperCase(c)) {
                    newSub = newSub.capitalize()
                }
                sb.append(newSub)
            } else {
                // for others charsets just add
                sb.append(c)
            }
        }
        return sb.toString()
    }

    fun isBasic(c: Char): Boolean
    {
        return baseSymbols.contains(c.lowercaseChar())
    }

    fun hasSequence(charSequence: CharSequence) : Boolean {
        return symbols.find{ it.seq == charSequence } != null || upperSymbols.find{ it.seq == charSequence } != null
    }

    fun toBackingChar(seq: CharSequence) : Char? {
        // The lowercase table is searched first, so a sequence present in both tables decodes to
        // the lowercase base char.
        val fromLow = symbols.find { it.seq == seq }
        if (fromLow == null) {
            val fromUp = upperSymbols.find { it.seq == seq }
            return if (fromUp != null) {
                // Upper entries reuse lowercase base indices, so the uppercase char is rebuilt
                // with uppercaseChar.
                baseSymbols[fromUp.baseIndex].uppercaseChar()
            }
            else{
                null
            }
        }
        else{
            return baseSymbols[fromLow.baseIndex]
        }
    }


    fun encode(text: CharSequence, secondIteration: Boolean = false): String {
        val sb = StringBuilder()
        for (i in 0 until text.length) {
            val chAt = text[i]
            val baseIndex = baseSymbols.indexOf(chAt.lowercaseChar())
            if (baseIndex > -1)
            {
                val isUpper = chAt.isUpperCase()
                // Case picks the table; if that table has no entry for this baseIndex, nothing is
                // appended and the char is dropped.
                val sw = (if(isUpper) upperSymbols else symbols).find { it.baseIndex == baseIndex}
                if (sw != null){
                    sb.append(sw.seq)
                }
            }
            else if (!secondIteration) {
                // Chars outside the base set are transliterated and encoded once more with
                // secondIteration set, which limits recursion to one level. For example, 'ж'
                // becomes "zh" and then 'z' and 'h' are each encoded, while a char still not found
                // is appended unchanged.
                sb.append(encode(transliterate(chAt.toString()), true))
            }
            else{
                sb.append(chAt)
            }
        }
        return sb.toString()
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means instances of different subclasses are never equal, even
        // with identical tables.
        if (javaClass != other?.javaClass) return false

        other as Font

        // Arrays need contentEquals, since an array's own equals compares identity.
        if (!baseSymbols.contentEquals(other.baseSymbols)) return false
        if (symbols != other.symbols) return false
        if (upperSymbols != other.upperSymbols) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode is used for the array so that hashCode stays consistent with equals.
        var result = baseSymbols.contentHashCode()
        result = 31 * result + symbols.hashCode()
        result = 31 * result + upperSymbols.hashCode()
        return result
    }


}
