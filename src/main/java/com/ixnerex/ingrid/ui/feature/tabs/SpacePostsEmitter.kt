/*
 * Performs the same posts-by-space-id lookup as SpacePostsByIdEmitter but wraps the result in
 * PostsBySpaceFlowAlt. Whatever that wrapper emits is forwarded unchanged to the collector.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SpacePostsEmitter(private val viewModel: UserProfileViewModel) {

    suspend fun emitPosts(
        collector: FlowCollector<Any?>,
        id: Long,
    ) {
        val postsBySpaceIdFlow: Flow<List<IngridPost>> = viewModel.postsRepo.getPostsBySpaceId(id)
        val mappedFlow = PostsBySpaceFlowAlt(postsBySpaceIdFlow)
        collector.emitAll(mappedFlow)
    }
}
