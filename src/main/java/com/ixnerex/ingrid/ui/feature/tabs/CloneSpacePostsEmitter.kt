/*
 * Forwards to the collector every posts value the given repository yields for this space's Insta
 * user id, suspending until that flow completes.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.repository.IInstaRepo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CloneSpacePostsEmitter(private val space: IngridSpace) {

    suspend fun emitPosts(
        collector: FlowCollector<Any?>,
        repo: IInstaRepo
    ) {
        collector.emitAll(repo.getPosts(space.instaUserId))
    }
}
