/*
 * Turns a flow of booleans into a flow that emits the same repository once per upstream value,
 * through RecheckCollector, whatever the boolean is.
 */
package com.ixnerex.ingrid.data.posts.repo

import com.ixnerex.ingrid.core.repository.IInstaRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecheckFlow(
    private val upstream: Flow<Boolean>,
    private val repo: IInstaRepo
) : Flow<IInstaRepo> {

    override suspend fun collect(collector: FlowCollector<IInstaRepo>) {
        upstream.collect(RecheckCollector(collector, repo))
    }
}
