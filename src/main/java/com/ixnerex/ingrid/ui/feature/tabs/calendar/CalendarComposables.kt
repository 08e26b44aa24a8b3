/*
 * Composable preview lambdas that render the monthly calendar for the current date, once bare in a
 * Box and once inside a material Surface.
 */
package com.ixnerex.ingrid.ui.feature.tabs.calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import java.util.Calendar
import java.util.Locale

internal val calendarMonthlyPreview: @Composable () -> Unit = {
    Box {
        // Locale.US makes Sunday the first day of the week, whatever the device locale is.
        CalendarMonthly(calendar = Calendar.getInstance(Locale.US))
    }
}

internal val calendarMonthlySurfacePreview: @Composable () -> Unit = {
    Surface(content = calendarMonthlyPreview)
}
