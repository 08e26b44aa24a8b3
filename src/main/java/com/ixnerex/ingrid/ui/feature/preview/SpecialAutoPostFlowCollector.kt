/*
 * Collector adapter that forwards each collected post downstream as its autoPost() result.
 */
package com.ixnerex.ingrid.ui.feature.preview

import com.ixnerex.ingrid.core.entity.IngridPost
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialAutoPostFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<IngridPost> {
    override suspend fun emit(value: IngridPost) {
        // Emits exactly once per post, in the order received.
        collector.emit(value.autoPost())
    }
}
