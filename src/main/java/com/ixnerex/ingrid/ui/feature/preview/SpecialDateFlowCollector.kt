/*
 * Forwards each post's date field downstream, one Calendar per post, in order.
 */
package com.ixnerex.ingrid.ui.feature.preview

import com.ixnerex.ingrid.core.entity.IngridPost
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialDateFlowCollector(
    private val collector: FlowCollector<Calendar>
) : FlowCollector<IngridPost> {
    override suspend fun emit(value: IngridPost) {
        collector.emit(value.date)
    }
}
