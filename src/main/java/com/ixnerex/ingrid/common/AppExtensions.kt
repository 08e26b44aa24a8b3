/*
 * Independent helper extensions for string checks and fallbacks, account-type mapping, clipboard
 * copy, a log tag, hashtag and mention counting, link underline removal, and string lookup from an
 * AndroidViewModel. Only the two precompiled Pattern fields are shared, and each is used by its
 * own counting function.
 */
@file:JvmName("AppExtensions")

package com.ixnerex.ingrid.common

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import java.util.UUID
import java.util.regex.Pattern

// CHECKERS

fun String?.isValidUserId(): Boolean {
    if (this == null) return false
    if (this.isEmpty()) return false
    if (this == "0") return false
    // For example, "1234" is rejected here while "12345" passes; "0" is already caught one line
    // earlier.
    if (this.length < 5) return false
    return true
}

// Sets

fun String?.orIfEmptyThen(candidate: String?): String? {
    // A null receiver and an empty one both yield candidate, which may itself be null.
    if (this == null) return candidate
    if (this.isEmpty()) return candidate
    return this
}

// INSTAGRAM

fun String?.toInstaAccountType(): InstaAccountType {
    // Any other value, null included, maps to PERSONAL.
    return when (this) {
        "BUSINESS" -> InstaAccountType.BUSINESS
        "MEDIA_CREATOR" -> InstaAccountType.MEDIA_CREATOR
        else -> InstaAccountType.PERSONAL
    }
}

// CONTEXT

fun Context.copyText(text: String) {
    val clipboard: ClipboardManager =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The label is a random UUID string; only text becomes the clip's content.
    val clip = ClipData.newPlainText(UUID.randomUUID().toString(), text)
    clipboard.setPrimaryClip(clip)
}

// LOGGER TAG

val Any.TAG: String
    get() = "CL_" + this::class.java.name

// HASHTAG extensions

fun String?.hashtagCount(): Int {
    if (this == null) return 0
    val regex = patternHashtag.matcher(this)
    var count = 0
    // find resumes after the previous match, so each non-overlapping match counts once; "#a #b"
    // gives 2.
    while (regex.find()) {
        count++
    }
    return count
}

val patternHashtag: Pattern =
    Pattern.compile("#([A-Za-z0-9_-[\u0410-\u042F\u0401][-\u0410-\u044F\u0401\u0451]]+)")

// MENTION extensions

fun String?.mentionCount(): Int {
    if (this == null) return 0
    val regex = patternMention.matcher(this)
    var count = 0
    while (regex.find()) {
        count++
    }
    return count
}

val patternMention: Pattern =
    Pattern.compile("@([A-Za-z0-9_-[\u0410-\u042F\u0401][-\u0410-\u044F\u0401\u0451]]+)")

// TEXT VIEW

fun TextView.removeLinksUnderline() {
    // Copies the current text into a SpannableString so spans can be set whatever type the view's
    // text has.
    val spannable: Spannable = SpannableString(this.text)
    val spans: Array<URLSpan> = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    for (span in spans) {
        val start: Int = spannable.getSpanStart(span)
        val end: Int = spannable.getSpanEnd(span)
        // A new URLSpan with the same url covers the old span's range and turns underlining off
        // when drawn.
        spannable.setSpan(object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, 0)
    }
    this.text = spannable
}

// ANDROID VIEW MODEL STRINGS

fun AndroidViewModel.getString(@StringRes resId: Int): String {
    return getApplication<Application>().getString(resId)
}
