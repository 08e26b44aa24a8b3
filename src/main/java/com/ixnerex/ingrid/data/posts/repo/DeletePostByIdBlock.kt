/*
 * Runs as a suspend function of a CoroutineScope that asks the repository to delete a post from
 * the server, but only when the post is an auto-post and is still in the SCHEDULED state.
 */
package com.ixnerex.ingrid.data.posts.repo

import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.data.insta.converters.toIngridPost
import com.ixnerex.ingrid.data.posts.db.DBIngridPost
import kotlinx.coroutines.CoroutineScope

internal class DeletePostByIdBlock(
    private val dbIngridPost: DBIngridPost,

    private val repo: PostsRepoImpl
): suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val ingridPost = dbIngridPost.toIngridPost()
        if (ingridPost.autoPost() && dbIngridPost.postState == IngridPostState.SCHEDULED) {
            // A null serverPostId skips the server call, so the block finishes without doing
            // anything.
            dbIngridPost.backMetaData.serverPostId?.let {
                val spaceId = dbIngridPost.spaceId
                repo.deletePostFromServer(
                    it,
                    spaceId
                )
            }
        }
    }
}
