/*
 * Wraps a downstream collector and passes on, from each received post list, only the posts in the
 * HIDDEN state, in their original order.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState

import kotlinx.coroutines.flow.FlowCollector

internal class UserProfileHiddenPostsCollector(
    private val collector: FlowCollector<List<IngridPost>>
) : FlowCollector<List<IngridPost>> {
    /**
     * An empty filtered list is still emitted, so downstream sees every upstream update.
     */
    override suspend fun emit(value: List<IngridPost>) = collector.emit(
        value.filter { it.postState == IngridPostState.HIDDEN }
    )
}
