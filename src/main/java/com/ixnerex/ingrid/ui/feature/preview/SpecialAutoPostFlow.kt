/*
 * Turns each post from the source flow into the Boolean its autoPost() returns, with
 * SpecialAutoPostFlowCollector doing the mapping.
 */
package com.ixnerex.ingrid.ui.feature.preview

import com.ixnerex.ingrid.core.entity.IngridPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialAutoPostFlow(
    private val source: Flow<IngridPost>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SpecialAutoPostFlowCollector(collector))
    }
}
