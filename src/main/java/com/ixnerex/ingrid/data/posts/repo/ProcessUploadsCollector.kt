/*
 * Passes each post of every emitted list to the repository's processUpload in list order,
 * suspending until each call returns.
 */
package com.ixnerex.ingrid.data.posts.repo

import com.ixnerex.ingrid.data.posts.db.DBIngridPost
import kotlinx.coroutines.flow.FlowCollector

internal class ProcessUploadsCollector(
    private val repo: PostsRepoImpl
) : FlowCollector<List<DBIngridPost>> {
    override suspend fun emit(value: List<DBIngridPost>) {
        value.forEach { post ->
            repo.processUpload(post)
        }
    }
}
