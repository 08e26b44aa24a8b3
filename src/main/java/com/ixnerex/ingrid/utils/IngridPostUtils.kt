/*
 * Formats dates, times and thumbnails for IngridPost and InstaPost, and maps the hour of the post
 * to a time-of-day icon.
 */
package com.ixnerex.ingrid.utils

import android.net.Uri

import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.InstaPost

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Both patterns are formatted with the default locale, so weekday and month names follow the
 * device language.
 */
private const val dateFormat = "EE, dd MMM"
private const val timeFormat = "HH:mm"

/**
 * Uses the first media item's path; a null post or a null or empty media list gives Uri.parse("")
 * instead of null.
 */
fun IngridPost?.thumb(): Uri = this?.mediaList?.firstOrNull()?.let {
    Uri.fromFile(File(it.path))
} ?: Uri.parse("")

/**
 * A new formatter is created on each call, so no SimpleDateFormat instance is shared between
 * threads.
 */
fun IngridPost.dateFormatted() = SimpleDateFormat(dateFormat, Locale.getDefault()).format(date.timeInMillis)

fun IngridPost.timeFormatted() = SimpleDateFormat(timeFormat, Locale.getDefault()).format(date.timeInMillis)

fun IngridPost.timeIcon() = getTimeIcon(date.get(Calendar.HOUR_OF_DAY))

fun InstaPost.dateFormatted() = SimpleDateFormat(dateFormat, Locale.getDefault()).format(timestamp)

fun InstaPost.timeFormatted() = SimpleDateFormat(timeFormat, Locale.getDefault()).format(timestamp)

/**
 * The millisecond timestamp goes through a Calendar in the default time zone to read the 24-hour
 * hour.
 */
fun InstaPost.timeIcon() =
    getTimeIcon(Calendar.getInstance().also { it.timeInMillis = timestamp }.get(Calendar.HOUR_OF_DAY))

/**
 * For example, hour 14 falls in 12..18 and gives ic_sun, and any value outside 0..23 also gives
 * ic_sun.
 */
fun getTimeIcon(hourOfDay: Int) = when (hourOfDay) {
    in 0..6 -> R.drawable.ic_moon
    in 7..11 -> R.drawable.ic_sunrise
    in 12..18 -> R.drawable.ic_sun
    in 19..23 -> R.drawable.ic_sunset
    else -> R.drawable.ic_sun
}
