/*
 * Picks a background color for a time label from this Calendar's time and an active flag.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.ui.graphics.Color
import com.ixnerex.ingrid.ui.theme.Black1
import com.ixnerex.ingrid.ui.theme.Gray2
import com.ixnerex.ingrid.ui.theme.Rose
import java.util.Calendar

internal suspend fun Calendar.timeBg(active: Boolean): Color =
    timeInMillis.let {
        if (active) {
            // Compared against the clock at call time: active and future gives Rose, active and
            // now or past gives Black1, inactive always gives Gray2.
            if (it > System.currentTimeMillis())
                Rose
            else
                Black1
        } else
            Gray2
    }
