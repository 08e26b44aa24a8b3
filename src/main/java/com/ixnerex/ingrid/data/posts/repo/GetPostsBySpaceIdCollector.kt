/*
 * Maps each emitted list of database posts to IngridPosts, keeping their order, and forwards the
 * new list downstream; an empty list is forwarded as an empty list.
 */
package com.ixnerex.ingrid.data.posts.repo

import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.data.insta.converters.toIngridPost
import com.ixnerex.ingrid.data.posts.db.DBIngridPost
import kotlinx.coroutines.flow.FlowCollector

internal class GetPostsBySpaceIdCollector(
    private val collector: FlowCollector<List<IngridPost>>
): FlowCollector<List<DBIngridPost>>  {
    override suspend fun emit(value: List<DBIngridPost>) {
        collector.emit(value.map { it.toIngridPost() })
    }
}
