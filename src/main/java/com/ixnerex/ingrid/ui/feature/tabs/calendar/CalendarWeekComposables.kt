/*
 * Composable preview lambdas that give sample data to the weekly calendar view and to a single
 * calendar post. Each one also has a version wrapped in a material Surface, so it draws on a
 * themed background.
 */
package com.ixnerex.ingrid.ui.feature.tabs.calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import java.util.Calendar

internal val weekCalendarPreview: @Composable () -> Unit = {
    Box {
        weekCalendarView(
            posts = arrayListOf(
                IngridPost.empty().copy(
                    text = "Post text for preview",
                    date = Calendar.getInstance().apply {
                        // Calendar.add carries into larger fields, so the sample post always lands
                        // on tomorrow's date, even across a week or month boundary.
                        add(Calendar.DAY_OF_WEEK, 1)
                    },
                    postState = IngridPostState.SCHEDULED
                ),
            ),
            systemTime = System.currentTimeMillis()
        )
    }
}

internal val weekCalendarSurfacePreview: @Composable () -> Unit = {
    Surface(content = weekCalendarPreview)
}

internal val calendarPostPreview: @Composable () -> Unit = {
    calendarPost(
        post = IngridPost.empty().copy(
            text = "Post text for preview",
            postState = IngridPostState.SCHEDULED,
            date = Calendar.getInstance()
        )
    )
}

internal val calendarPostSurfacePreview: @Composable () -> Unit = {
    Surface(content = calendarPostPreview)
}
