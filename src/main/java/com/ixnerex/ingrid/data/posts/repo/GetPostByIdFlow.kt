/*
 * Turns a flow of nullable database posts into a flow of IngridPosts; each collect runs the
 * upstream through GetPostByIdCollector, converting every emission on the way.
 */
package com.ixnerex.ingrid.data.posts.repo

import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.data.posts.db.DBIngridPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetPostByIdFlow(
    private val upstream: Flow<DBIngridPost?>
) : Flow<IngridPost?> {
    override suspend fun collect(collector: FlowCollector<IngridPost?>) {
        upstream.collect(GetPostByIdCollector(collector))
    }
}
