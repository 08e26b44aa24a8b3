package com.ixnerex.ingrid.ui.feature.posttext

/**
 * prefix + changed + suffix rebuilds the edited text; prefix and suffix are the parts the edit
 * left unchanged.
 */
data class TextSplitModel(val prefix: String = "", val changed: String, val suffix: String)

/**
 * Splits [new] into the fragment an edit of [old] changed and the prefix and suffix both share.
 * Example: "abc" -> "abXc" gives ("ab", "X", "c"); a deletion gives an empty changed fragment.
 * The cuts never fall inside a surrogate pair, so a special-font character stays whole.
 */
fun findDiffWith(old: String, new: String): TextSplitModel {
    val max = minOf(old.length, new.length)
    var start = 0
    while (start < max && old[start] == new[start]) start++
    if (start > 0 && new[start - 1].isHighSurrogate()) start--
    var end = 0
    while (end < max - start && old[old.length - 1 - end] == new[new.length - 1 - end]) end++
    if (end > 0 && new[new.length - end].isLowSurrogate()) end--
    return TextSplitModel(new.substring(0, start), new.substring(start, new.length - end), new.substring(new.length - end))
}
