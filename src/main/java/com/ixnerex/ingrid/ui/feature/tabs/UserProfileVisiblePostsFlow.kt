/*
 * Adapts a post-list flow so that each collection drops hidden posts through
 * UserProfileVisiblePostsCollector.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridPost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UserProfileVisiblePostsFlow(
    private val source: Flow<List<IngridPost>>
) : Flow<List<IngridPost>> {
    /**
     * Each collect call starts a fresh collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<List<IngridPost>>) = source.collect(
        UserProfileVisiblePostsCollector(collector)
    )
}
