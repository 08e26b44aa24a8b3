/*
 * Wraps the instaPost callback as a no-argument click handler bound to one post.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post

class PhotoGridInstaClick(
    private val instaPost: (InstaPost) -> Unit,
    private val post: Post
) : () -> Unit {
    override operator fun invoke(){
        // The cast throws unless the post is an InstaPost.
        instaPost(post as InstaPost)
    }
}
