/*
 * Implements IPostsRepo with fixed in-memory behavior and no stored state: reads emit one
 * hard-coded post built anew for each collection, write methods ignore their input, createPost
 * reports id 1, and client-id lookups return null. Since nothing is kept, calls may come in any
 * order and never change later results.
 */
package com.ixnerex.ingrid.data.posts.repo

import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.PostMediaItem
import com.ixnerex.ingrid.core.repository.IPostsRepo
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MockPostsRepo constructor(): IPostsRepo {

    /**
     * Each collection emits a single one-element list holding the test post, whatever ingridUserId
     * is passed.
     */
    override fun getPostsBySpaceId(ingridUserId: Long): Flow<List<IngridPost>> {
        return flow{
            val list = ArrayList<IngridPost>()
            list.add(getTestPost())
            emit(list)
        }
    }

    override fun getPostById(id: Long): Flow<IngridPost?> {
        return flow{
            emit (getTestPost())
        }
    }
    /**
     * The post has id 0, one media item, spaceId 0 and the current time from Calendar.
     */
    private fun getTestPost (): IngridPost{
        return   IngridPost(0,arrayListOf(PostMediaItem("tmpPath", false)),"text",
            Calendar.getInstance(),
            spaceId = 0L)
    }
    override suspend fun createPost(postModel: IngridPost): Long {
    return 1
    }

    override suspend fun createPosts(postModel: List<IngridPost>) {
        //do nothing
    }

    override suspend fun updatePostText(postId: Long, text: String) {
        //do nothing
    }

    override suspend fun updatePost(post: IngridPost) {
    //nothing
    }

    override suspend fun deletePostById(id: Long) {
        //do nothing
    }

    override suspend fun getPostByClientIt(clientPostId: String): IngridPost? {
        return null
    }

    override suspend fun getPostByClientIDWithLatestBackEndData(clientPostId: String): IngridPost? {
        return null
    }

    override fun scheduleAutoPosting(post: IngridPost) {

    }
}
