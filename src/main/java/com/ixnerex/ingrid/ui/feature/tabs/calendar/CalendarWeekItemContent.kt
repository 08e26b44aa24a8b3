/*
 * Renders one row of a scrolling week calendar by moving a caller-supplied Calendar to the
 * requested day, formatting its day and date labels, and listing that day's posts found by a
 * formatted date key. The Calendar passed in is overwritten here, so its earlier time is lost and
 * its state is shared with the caller.
 */
package com.ixnerex.ingrid.ui.feature.tabs.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * One day of the week calendar: the day's date on the left and its posts on the right,
 * followed by a divider. The day shown is [today] shifted by [index] days.
 */
@Composable
fun LazyItemScope.CalendarWeekItemContent(calendar: Calendar, today: Calendar, index: Int, dayFormat: MutableState<SimpleDateFormat>, dateFormat: MutableState<SimpleDateFormat>, map: State<Map<String, List<Post>>>, postClick: (Post) -> Unit) {
    Spacer(modifier = Modifier.height(8.dp))

    Row(modifier = Modifier) {
        // Resetting to today before adding keeps the offset absolute; without it each
        // recomposition would add index again, so index 2 would show day +4 on the second pass.
        calendar.time = today.time
        calendar.add(Calendar.DAY_OF_YEAR, index)

        // Checking YEAR as well stops a matching day-of-year in another year from being marked as
        // today.
        val isToday = today.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) &&
                today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
        val day = dayFormat.value.format(calendar.time)
        val date = dateFormat.value.format(calendar.time)

        dateText(Modifier.width(60.dp), day, date, isToday)

        Spacer(modifier = Modifier.width(8.dp))

        Column(modifier = Modifier) {
            Row {
                // The minimum height keeps a day with no posts at least 80dp tall, so rows stay
                // evenly spaced.
                Column(modifier = Modifier.weight(1f).defaultMinSize(minHeight = 80.dp)) {
                    // A day with no entry in the map gives null, so nothing is drawn; the key
                    // comes from eventDateFormat and must match how the map's keys were built.
                    map.value[eventDateFormat.format(calendar.time)]?.forEach {
                        // A post of any other type draws nothing but still gets the spacer below.
                        if (it is InstaPost) instaCalendarPost(post = it, postClick = postClick)
                        else if (it is IngridPost) calendarPost(post = it, postClick = postClick)
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
                Spacer(modifier = Modifier.width(8.dp))
            }

            Spacer(modifier = Modifier.height(8.dp))

            Divider(modifier = Modifier.height(1.dp), color = Color(0xFFD8D8D8).copy(alpha = 0.2f))
        }
    }
}
