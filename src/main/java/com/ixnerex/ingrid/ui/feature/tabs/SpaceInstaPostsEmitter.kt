/*
 * Streams the Insta posts of one space and starts over each time the view model's repository flow
 * emits a new repository.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridSpace
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class SpaceInstaPostsEmitter(private val viewModel: UserProfileViewModel) {

    suspend fun emitPosts(
        collector: FlowCollector<Any?>,
        space: IngridSpace
    ) {
        // transformLatest cancels the posts collection for the previous repository as soon as a
        // newer one arrives, so only the latest repository's posts reach the collector.
        val transformedFlow = viewModel.getInstaRepo().transformLatest { repo ->
            emitAll(repo.getPosts(space.instaUserId))
        }
        collector.emitAll(transformedFlow)
    }
}
