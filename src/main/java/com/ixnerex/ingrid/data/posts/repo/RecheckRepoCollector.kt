/*
 * Asks the posts repository to recheck posted posts with each IInstaRepo value emitted to it, one
 * emission at a time.
 */
package com.ixnerex.ingrid.data.posts.repo

import com.ixnerex.ingrid.core.repository.IInstaRepo
import kotlinx.coroutines.flow.FlowCollector

internal class RecheckRepoCollector(
    private val repo: PostsRepoImpl
) : FlowCollector<IInstaRepo> {
    override suspend fun emit(value: IInstaRepo) {
        repo.recheckPostedPosts(value)
    }
}
