package com.ixnerex.ingrid.data.posts.repo

import com.ixnerex.ingrid.core.repository.IInstaRepo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a stream of Boolean triggers to the fixed IInstaRepo given at construction.
 */
internal class RecheckCollector(
    private val collector: FlowCollector<IInstaRepo>,
    private val repo: IInstaRepo
): FlowCollector<Boolean> {
    // Every upstream value, true or false, triggers an emission of the repo.
    override suspend fun emit(value: Boolean) {
        collector.emit(repo)
    }
}
