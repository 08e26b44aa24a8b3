/*
 * Wraps a downstream collector and converts each database post to an IngridPost before passing it
 * on; a null upstream value is forwarded as null rather than skipped.
 */
package com.ixnerex.ingrid.data.posts.repo

import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.data.insta.converters.toIngridPost
import com.ixnerex.ingrid.data.posts.db.DBIngridPost
import kotlinx.coroutines.flow.FlowCollector

internal class GetPostByIdCollector(
    private val collector: FlowCollector<IngridPost?>
) : FlowCollector<DBIngridPost?> {
    override suspend fun emit(value: DBIngridPost?) {
        val ingridPost = value?.toIngridPost()
        collector.emit(ingridPost)
    }
}
