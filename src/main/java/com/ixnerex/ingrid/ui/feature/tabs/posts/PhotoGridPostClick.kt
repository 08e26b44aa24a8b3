/*
 * Passes the post, cast to IngridPost, to clickCall; other subtypes throw ClassCastException.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.Post

internal fun PhotoGridPostClick(clickCall: (IngridPost) -> Unit, post: Post) {
    clickCall(
        (post as IngridPost)
    )
}
