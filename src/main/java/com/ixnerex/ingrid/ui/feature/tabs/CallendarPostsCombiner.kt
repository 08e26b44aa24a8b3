/*
 * Builds one new list of Post from two inputs. Ingrid posts come first and Insta posts after, each
 * in its original order.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post

internal class CallendarPostsCombiner {

    suspend fun combine(
        ingridPosts: List<IngridPost>,
        instaPosts: List<InstaPost>
    ): ArrayList<Post> {
        val list = ArrayList<Post>()
        // An empty input list adds nothing, so two empty inputs give an empty list.
        list.addAll(ingridPosts)
        list.addAll(instaPosts)
        return list
    }
}
