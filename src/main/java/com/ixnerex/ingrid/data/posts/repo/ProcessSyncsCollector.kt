/*
 * Passes each post of every emitted list to the repository's processSync, one after another, each
 * call finishing before the next.
 */
package com.ixnerex.ingrid.data.posts.repo

import com.ixnerex.ingrid.data.posts.db.DBIngridPost
import kotlinx.coroutines.flow.FlowCollector

internal class ProcessSyncsCollector(
    private val repo: PostsRepoImpl
) : FlowCollector<List<DBIngridPost>> {
    override suspend fun emit(value: List<DBIngridPost>) {
        value.forEach {
            repo.processSync(it)
        }
    }
}
