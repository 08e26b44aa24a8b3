/*
 * Exposes a post flow as a flow of each post's date, mapped through SpecialDateFlowCollector.
 */
package com.ixnerex.ingrid.ui.feature.preview

import com.ixnerex.ingrid.core.entity.IngridPost
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialDateFlow(
    private val source: Flow<IngridPost>
) : Flow<Calendar> {
    override suspend fun collect(collector: FlowCollector<Calendar>) {
        // The source is collected again on each collect call.
        source.collect(SpecialDateFlowCollector(collector))
    }
}
