/*
 * Reads the posts stored under a space id from the view model's posts repository and wraps that
 * flow in PostsBySpaceFlow. Every value the wrapper emits goes to the collector.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SpacePostsByIdEmitter(private val viewModel: UserProfileViewModel) {

    suspend fun emitPosts(
        collector: FlowCollector<Any?>,
        id: Long
    ) {
        val postsBySpaceIdFlow: Flow<List<IngridPost>> = viewModel.postsRepo.getPostsBySpaceId(id)
        val mappedFlow = PostsBySpaceFlow(postsBySpaceIdFlow)
        // Returns only after the wrapped flow completes, so the caller's flow stays open while the
        // posts keep updating.
        collector.emitAll(mappedFlow)
    }
}
