/*
 * Renders a scrollable month-by-month calendar with Compose, highlighting today and drawing dots
 * for posts on each day. monthlyCalendarView groups posts into a map keyed by a day string from
 * eventDateFormat, then lays out one CalendarMonthly per month. Each month places its days into a
 * grid of millisecond times, with one row per week and one column per weekday, and draws each cell
 * with dayCell. The map is built and read with the same formatter, so both sides must keep using
 * it. daysHeader and the grid both start weeks at the default locale's first weekday.
 */
package com.ixnerex.ingrid.ui.feature.tabs.calendar

import android.text.TextUtils
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.Post
import com.ixnerex.ingrid.ui.theme.IngridTheme
import com.ixnerex.ingrid.ui.theme.Rose
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

/**
 * Day key shared by buildEventMap and CalendarMonthly. It holds only year, month and day, so posts
 * at different times on one day share a key.
 */
val eventDateFormat = SimpleDateFormat("yyyy.MM.dd")

/**
 * Keeps posts dated on the same calendar day as the argument. Both day of year and year must
 * match, so that day in another year is left out. Empty input gives an empty list.
 */
fun List<IngridPost>.filterByDate(calendar: Calendar): List<IngridPost> {
    return this.filter { calendar.get(Calendar.DAY_OF_YEAR) == it.date.get(Calendar.DAY_OF_YEAR) && calendar.get(Calendar.YEAR) == it.date.get(Calendar.YEAR) }
}

fun List<Post>.buildEventMap(): Map<String, List<Post>> {
    // Groups posts by day key, keeping input order within each day. Two posts on one day end up as
    // a list of two under one key. Days without posts get no entry at all.
    return this.fold(HashMap<String, MutableList<Post>>(), { acc, ev ->
        val date = eventDateFormat.format(ev.time)
        val list = acc[eventDateFormat.format(ev.time)] ?: mutableListOf()
        list.add(ev)
        acc[date] = list
        acc
    })
}

@Composable
fun monthlyCalendarView(list: List<Post>, onClick: (Long) -> Unit = {}) {
    // Starts empty, so the first frame shows no dots. The map is built again whenever the posts
    // change.
    val map by produceState<Map<String, List<Post>>>(initialValue = mutableMapOf(), list) {
        value = list.buildEventMap()
    }
    // Months shown before and after the current one; the list starts at the current month
    val radius = 12
    // Item index 12 of the 25 items (offsets -12..12) is offset 0, the current month.
    val listState = rememberLazyListState(radius)
    LazyColumn(
        modifier = Modifier.background(MaterialTheme.colors.surface).padding(start = 8.dp, end = 8.dp),
        state = listState
    ) {
        (-radius..radius).forEach {
            item {
                val c = Calendar.getInstance()
                // Each item's calendar is the first of its month. CalendarMonthly resets the day
                // to 1 as well.
                c.set(Calendar.DAY_OF_MONTH, 1)
                c.add(Calendar.MONTH, it)
                CalendarMonthly(c, map, onClick)
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}

@Composable
fun CalendarMonthly(calendar: Calendar, eventMap: Map<String, List<Post>> = HashMap(), onClick: (Long) -> Unit = {}) {
    // Mutates the caller's calendar to the first of its month. The grid loop below counts days
    // forward from this date.
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    val currentDay = Calendar.getInstance()
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        monthHeader(calendar = calendar)
        daysHeader()
        val calendarIterator = Calendar.getInstance()
        val firstWeekDay = calendarIterator.firstDayOfWeek
        // One row per WEEK_OF_MONTH value. The extra row covers week 0, which a month has when its
        // first days fall short of a full first week. A 0 entry marks an empty cell.
        val weeks = Array(calendar.getActualMaximum(Calendar.WEEK_OF_MONTH) + 1) { LongArray(7) }
        for (i in 1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            calendarIterator.time = calendar.time
            calendarIterator.add(Calendar.DATE, i - 1)
            // The column is the weekday's distance from the locale's first weekday. With a Monday
            // start (2), Sunday (1) gives (1 - 2 + 7) % 7 = 6, the last column.
            weeks[calendarIterator.get(Calendar.WEEK_OF_MONTH)][(calendarIterator.get(Calendar.DAY_OF_WEEK) - firstWeekDay + 7) % 7] = calendarIterator.timeInMillis
        }
        val day = Calendar.getInstance()
        weeks.forEach { week ->
            // Skip weeks that contain no day of this month
            week.firstOrNull { it != 0L } ?: return@forEach
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                week.forEach { date ->
                    day.timeInMillis = date
                    // Empty cells get blank text, which dayCell uses to turn off clicks.
                    val text = if (date != 0L) day.get(Calendar.DAY_OF_MONTH).toString() else ""
                    val isCurrent = currentDay.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR) &&
                        currentDay.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                    // Reads the map with the same day key it was built with. Days without posts
                    // give 0.
                    val postCount = eventMap[eventDateFormat.format(day.time)]?.size ?: 0
                    // A click reports the cell's stored millisecond time.
                    dayCell(text = text, active = isCurrent, pointsCount = postCount) { onClick.invoke(date) }
                }
            }
            Spacer(Modifier.height(9.dp))
        }
    }
}

@Composable
fun RowScope.dayCell(
    modifier: Modifier = Modifier,
    text: String,
    active: Boolean = false,
    pointsCount: Int = 0,
    click: () -> Unit = {}
) {
    Box(
        modifier = modifier.weight(1f).aspectRatio(1f).let {
            if (active) {
                it.background(
                    color = Rose,
                    shape = MaterialTheme.shapes.medium
                )
            } else {
                it
            }
        }.clickable(enabled = !TextUtils.isEmpty(text), onClick = click).wrapContentSize(Alignment.Center),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = text
                , color = if (active) Color.White else Color.Unspecified
                , style = MaterialTheme.typography.h6
            )
            if (pointsCount > 0) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // Draws at most five dots, however many posts the day has.
                    repeat(pointsCount.coerceAtMost(5)) {
                        // The radius is a third of 6dp, so 2dp. That leaves space between
                        // neighbouring dots.
                        Canvas(modifier = Modifier.size(6.dp), onDraw = {
                            drawCircle(radius = size.minDimension / 3, center = Offset(size.width / 2, size.height / 2), color = Rose)
                        })
                    }
                }
            } else {
                // A blank spacer of dot size keeps cells with and without posts at the same
                // height.
                Spacer(Modifier.size(6.dp))
            }
        }
    }
}

@Composable
fun monthHeader(
    modifier: Modifier = Modifier,
    calendar: Calendar
) {
    // LLLL gives the stand-alone month name, formatted in the default locale.
    val t = SimpleDateFormat("LLLL yyyy").format(calendar.time)
    Text(
        text = t,
        modifier = modifier.padding(16.dp),
        style = MaterialTheme.typography.h5
    )
}

@Composable
fun daysHeader() {
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
        val calendar = Calendar.getInstance()
        // Seven days from the locale's first weekday, as the day cells below are laid out. With a
        // Saturday start (7): Saturday, Sunday (1), Monday and on.
        val names = DateFormatSymbols().shortWeekdays
        for (i in 0..6) {
            // shortWeekdays runs from index 1 (Sunday) to 7. With a Monday start (2), i = 6 gives
            // (1 + 6) % 7 + 1 = 1, so Sunday comes last.
            oneDayHeader(names[(calendar.firstDayOfWeek - 1 + i) % 7 + 1])
        }
    }
}

@Composable
fun RowScope.oneDayHeader(text: String) {
    // Uses the same weight as dayCell, so each name sits above its column.
    Text(
        text = text,
        modifier = Modifier.weight(1f).wrapContentWidth(Alignment.CenterHorizontally)
    )
}

@Preview
@Composable
fun calPrev() {
    IngridTheme {
        // Uses the default empty event map, so no dots are shown.
        CalendarMonthly(Calendar.getInstance())
    }
}
