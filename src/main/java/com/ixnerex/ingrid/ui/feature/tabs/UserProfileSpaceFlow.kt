/*
 * Narrows a flow of space lists to a flow of the single space with a given id, using
 * UserProfileSpaceCollector.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridSpace

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UserProfileSpaceFlow(
    private val source: Flow<List<IngridSpace>>,
    private val id: Long
) : Flow<IngridSpace?> {
    /**
     * When the space is absent, null is emitted rather than skipped.
     */
    override suspend fun collect(collector: FlowCollector<IngridSpace?>) = source.collect(
        UserProfileSpaceCollector(collector, id)
    )
}
