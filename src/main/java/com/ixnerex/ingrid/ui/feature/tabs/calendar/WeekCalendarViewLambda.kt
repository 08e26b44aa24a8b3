/*
 * Shared singleton callback that accepts a Post and ignores it.
 */
package com.ixnerex.ingrid.ui.feature.tabs.calendar

import com.ixnerex.ingrid.core.entity.Post

object WeekCalendarViewLambda : (Post) -> Unit {
    override fun invoke(p1: Post) {
    }
}
