/*
 * Shared singleton callback that accepts an IngridPost and ignores it.
 */
package com.ixnerex.ingrid.ui.feature.tabs.calendar

import com.ixnerex.ingrid.core.entity.IngridPost

object CalendarPostLambda : (IngridPost) -> Unit {
    override fun invoke(p1: IngridPost) {
    }
}
