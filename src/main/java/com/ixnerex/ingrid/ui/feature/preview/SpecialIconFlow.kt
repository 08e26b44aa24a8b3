/*
 * Turns a flow of spaces into drawable resource ids chosen by each space's layout, through
 * SpecialIconFlowCollector.
 */
package com.ixnerex.ingrid.ui.feature.preview

import com.ixnerex.ingrid.core.entity.IngridSpace
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialIconFlow(
    private val source: Flow<IngridSpace>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(SpecialIconFlowCollector(collector))
    }
}
