/*
 * Exposes a flow of database post lists as a flow of IngridPost lists; each collect runs the
 * upstream through GetPostsBySpaceIdCollector, converting every list.
 */
package com.ixnerex.ingrid.data.posts.repo

import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.data.posts.db.DBIngridPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetPostsBySpaceIdFlow(
    private val upstream: Flow<List<DBIngridPost>>
) : Flow<List<IngridPost>> {

    override suspend fun collect(collector: FlowCollector<List<IngridPost>>){
        upstream.collect(GetPostsBySpaceIdCollector(collector))
    }
}
