/*
 * Declares post storage. Lookups by client id are one-shot suspend calls, while lookups by numeric
 * id or space are flows; create, update, delete and scheduling round it out.
 */
package com.ixnerex.ingrid.core.repository

import com.ixnerex.ingrid.core.entity.IngridPost
import kotlinx.coroutines.flow.Flow

interface IPostsRepo {

    suspend fun getPostByClientIDWithLatestBackEndData(clientPostId: String): IngridPost?

    suspend fun getPostByClientIt(clientPostId: String): IngridPost?

    fun getPostById(id: Long): Flow<IngridPost?>

    fun getPostsBySpaceId(ingridUserId: Long): Flow<List<IngridPost>>

    /**
     * Returns a Long, unlike createPosts, which returns nothing.
     */
    suspend fun createPost(postModel: IngridPost): Long

    suspend fun createPosts(postModel: List<IngridPost>)

    suspend fun updatePost(post: IngridPost)

    suspend fun deletePostById(id: Long)

    suspend fun updatePostText(postId: Long, text: String)

    /**
     * Not a suspend function, so it returns without waiting.
     */
    fun scheduleAutoPosting(post: IngridPost)
}
