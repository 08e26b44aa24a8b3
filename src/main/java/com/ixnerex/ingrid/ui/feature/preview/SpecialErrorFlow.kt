/*
 * Maps a flow of back-sync statuses to a Boolean flow of isError() results through
 * SpecialErrorFlowCollector.
 */
package com.ixnerex.ingrid.ui.feature.preview

import com.ixnerex.ingrid.core.entity.BackSyncStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialErrorFlow(
    private val source: Flow<BackSyncStatus>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SpecialErrorFlowCollector(collector))
    }
}
