/*
 * Jumps a lazy list instantly to the item at remainingDays plus radius.
 */
package com.ixnerex.ingrid.ui.feature.tabs.calendar

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollWeekToIndex(state: LazyListState, remainingDays: Int, radius: Int) {
    // Example: remainingDays 3 and radius 10 give item 13.
    state.scrollToItem(
        remainingDays + radius
    )
}
