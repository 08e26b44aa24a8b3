/*
 * Adapts a post-list flow so that each collection runs the source through
 * UserProfileHiddenPostsCollector, yielding only hidden posts.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridPost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UserProfileHiddenPostsFlow(
    private val source: Flow<List<IngridPost>>
) : Flow<List<IngridPost>> {
    /**
     * Nothing is cached, so each collect call collects the source again.
     */
    override suspend fun collect(collector: FlowCollector<List<IngridPost>>) = source.collect(
        UserProfileHiddenPostsCollector(collector)
    )
}
