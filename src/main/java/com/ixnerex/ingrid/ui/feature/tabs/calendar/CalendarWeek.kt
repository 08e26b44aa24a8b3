/*
 * Compose week calendar with a horizontal strip of day cells above a vertical list of days and
 * their posts. Both lists are built over offsets -30 to 30, so in either one an offset's item
 * index is the offset plus 30. The active day starts at systemTime; tapping a strip cell makes
 * that day active and scrolls the list to it. Posts are grouped once per posts list and shared by
 * both lists, and calendarPost and instaCalendarPost render the two post kinds with the same row.
 */
package com.ixnerex.ingrid.ui.feature.tabs.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post
import com.ixnerex.ingrid.utils.thumb
import com.ixnerex.ingrid.utils.timeFormatted
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Week calendar: a strip of days on top and the posts of each day below, starting at the day of
 * systemTime. Tapping a day in the strip scrolls the list to it.
 */
@Composable
fun weekCalendarView(posts: List<Post>, systemTime: Long, postClick: (Post) -> Unit = {}) {
    // Days on each side of today; each list holds 2 × 30 + 1 = 61 items.
    val radius = 30
    val today = remember { mutableStateOf(Calendar.getInstance(Locale.US)) }
    // Re-created when systemTime changes, which resets the active day.
    val active = remember(systemTime) {
        mutableStateOf(Calendar.getInstance(Locale.US).apply { timeInMillis = systemTime })
    }
    // Short weekday name such as Mon, built once per composition lifetime.
    val dayFormat = remember { mutableStateOf(SimpleDateFormat("EEE", Locale.US)) }
    // Day of month without padding, such as 5.
    val dateFormat = remember { mutableStateOf(SimpleDateFormat("d", Locale.US)) }
    // Zero until the strip is first measured.
    val cellWidth = remember { mutableStateOf(0) }
    // The event map is rebuilt only when posts changes.
    val map = remember(posts) { derivedStateOf { posts.buildEventMap() } }
    // Example: a systemTime two days after today gives 2 + 30 = 32, that day's index in both
    // lists.
    val activeIndex = daysBetween(today.value, active.value) + radius
    // The initial index is read only on first composition; later moves of the active day go
    // through scrollWeekToIndex.
    val listState = rememberLazyListState(activeIndex)
    // The strip's cells have no width before its first layout, so it starts on the active day once they have
    val stripState = remember(cellWidth.value) { LazyListState(activeIndex) }
    val scope = rememberCoroutineScope()
    val calendar = remember { Calendar.getInstance(Locale.US) }
    Column {
        // Each cell gets a seventh of the strip's width in integer pixels, for example 1080 px
        // gives 154 px, so seven days fit.
        LazyRow(state = stripState, modifier = Modifier.fillMaxWidth().onSizeChanged { cellWidth.value = it.width / 7 }) {
            (-radius..radius).forEach { offset ->
                item {
                    CalendarWeekHorizontalItem(offset, active.value, map.value, today, dayFormat, dateFormat, cellWidth) { day ->
                        active.value = day
                        // The active day is set first, then the scroll runs in a coroutine because
                        // scrolling suspends.
                        scope.launch { scrollWeekToIndex(listState, daysBetween(today.value, day), radius) }
                    }(this)
                }
            }
        }
        LazyColumn(state = listState, modifier = Modifier.padding(horizontal = 8.dp)) {
            (-radius..radius).forEach { index ->
                item {
                    // The same remembered Calendar instance is passed to every item.
                    CalendarWeekItemContent(calendar, today.value, index, dayFormat, dateFormat, map, postClick)
                }
            }
        }
    }
}

/**
 * Whole days from the start of [from]'s day to the start of [to]'s day.
 */
private fun daysBetween(from: Calendar, to: Calendar): Int {
    // Works on a clone so the set calls leave the caller's Calendar unchanged.
    fun Calendar.dayStart() = (clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    // Dividing by a 24-hour day and rounding absorbs daylight-saving shifts: a 23-hour spring day
    // gives 0.958, which rounds to 1. Reversed arguments give a negative count.
    return ((to.dayStart() - from.dayStart()) / 86_400_000.0).roundToInt()
}

@Composable
fun dayCell(modifier: Modifier, day: String, date: String, active: Boolean, pointsCount: Int, click: () -> Unit) {
    DayCellContent(modifier, click, active, day, date, pointsCount)()
}

@Composable
fun dateText(modifier: Modifier, day: String, date: String, isToday: Boolean) {
    // Today's date gets a primary-coloured background.
    Column(modifier = if (isToday) modifier.background(MaterialTheme.colors.primary) else modifier) {
        Text(text = day)
        Text(text = date, style = MaterialTheme.typography.h6)
    }
}

@Composable
fun calendarPost(post: IngridPost, postClick: (Post) -> Unit = {}) {
    // A null text shows as an empty line.
    calendarPostRow(post.thumb(), post.text.orEmpty(), post.timeFormatted()) { postClick(post) }
}

@Composable
fun instaCalendarPost(post: InstaPost, postClick: (Post) -> Unit = {}) {
    // An empty thumbnail URL falls back to the media URL.
    calendarPostRow(post.thumbnailUrl.ifEmpty { post.mediaUrl }, post.caption, post.timeFormatted()) { postClick(post) }
}

/**
 * Coil's painter takes many data types, so image can be a URL string or whatever thumb() returns.
 */
@Composable
private fun calendarPostRow(image: Any, text: String, time: String, click: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = click)) {
        Image(
            painter = rememberImagePainter(image),
            contentDescription = "calendar post",
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(60.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(text = time, style = MaterialTheme.typography.caption)
            // Long text is cut at two lines with an ellipsis.
            Text(text = text, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}
