/*
 * Collector adapter that reports, for each BackSyncStatus received, whether isError() holds for
 * it.
 */
package com.ixnerex.ingrid.ui.feature.preview

import com.ixnerex.ingrid.core.entity.BackSyncStatus
import com.ixnerex.ingrid.core.entity.isError
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialErrorFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<BackSyncStatus> {
    override suspend fun emit(value: BackSyncStatus) {
        // Every status yields one emission, so repeated equal results are not filtered out.
        collector.emit(value.isError())
    }
}
