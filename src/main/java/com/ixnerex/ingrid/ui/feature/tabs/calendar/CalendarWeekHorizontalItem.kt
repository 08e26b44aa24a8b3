/*
 * Composes one lazy-list item: a day cell for today shifted by dayOffset. The cell takes its
 * labels from the shared day and date format states and its width from a pixel state. It is marked
 * active when it falls on the same calendar day as active, and it shows how many events are stored
 * for that day. Clicking it passes a fresh Calendar for the day to click.
 */
package com.ixnerex.ingrid.ui.feature.tabs.calendar

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

import com.ixnerex.ingrid.core.entity.Post

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class CalendarWeekHorizontalItem(private val dayOffset: Int, private val active: Calendar, private val eventMap: Map<String, List<Post>>, private val todayState: MutableState<Calendar>, private val dayFormatState: MutableState<SimpleDateFormat>, private val dateFormatState: MutableState<SimpleDateFormat>, private val cellWidthState: MutableState<Int>, private val click: (Calendar) -> Unit) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(itemScope: LazyItemScope) {
    // A new Calendar is built on each composition, so add() never mutates the Calendar held in
    // todayState.
    val cal = Calendar.getInstance(Locale.US)
    cal.time = todayState.value.time
    cal.add(Calendar.DAY_OF_YEAR, dayOffset)
    val dayDate = Date(cal.time.time)
    // Day-of-year and year are compared together because day-of-year alone repeats every year. For
    // example, Dec 30 2023 plus 3 gives Jan 2 2024, day-of-year 2, which must not match Jan 2 of
    // another year.
    val isActive = active.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR) && active.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
    val day = dayFormatState.value.format(cal.time)
    val date = dateFormatState.value.format(cal.time)
    val cellWidth = LocalDensity.current.run {
      // cellWidthState holds pixels, which are converted to dp with the current density.
      cellWidthState.value.toDp()
    }
    val mapKey = eventDateFormat.format(cal.time)
    // A day with no entry in eventMap counts as zero events.
    val pointsCount = (eventMap[mapKey])?.size ?: 0
    dayCell((Modifier.width(cellWidth)), day, date, isActive, pointsCount) {
      // The callback gets its own Calendar built from dayDate rather than cal.
      click(Calendar.getInstance(Locale.US).apply { time = dayDate })
    }
  }
}
