/*
 * Shared singleton callback that accepts an InstaPost and ignores it.
 */
package com.ixnerex.ingrid.ui.feature.tabs.calendar

import com.ixnerex.ingrid.core.entity.InstaPost

object CalendarInstaPostLambda : (InstaPost) -> Unit {
    override fun invoke(p1: InstaPost) {
    }
}
