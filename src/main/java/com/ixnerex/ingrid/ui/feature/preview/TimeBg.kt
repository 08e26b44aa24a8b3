package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.ui.graphics.Color
import com.ixnerex.ingrid.ui.theme.black1
import com.ixnerex.ingrid.ui.theme.gray2
import com.ixnerex.ingrid.ui.theme.rose
import java.util.Calendar

/**
 * Inactive is always gray2. Active is rose while the time is still ahead and black1 once reached.
 */
internal suspend fun Calendar.timeBg(active: Boolean): Color =
    timeInMillis.let {
        if (active) {
            if (it > System.currentTimeMillis())
                rose
            else
                black1
        } else
            gray2
    }
