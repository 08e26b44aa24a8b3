/*
 * Declares access to profiles and posts as flows, plus a Boolean flow from
 * fullUpdateFinishedEvent.
 */
package com.ixnerex.ingrid.core.repository

import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.InstaProfile
import kotlinx.coroutines.flow.Flow

interface IInstaRepo {

    fun fullUpdateFinishedEvent(): Flow<Boolean>

    fun getProfile(id: String): Flow<InstaProfile?>

    fun getPost(postId: String): Flow<InstaPost?>
    /**
     * This is neither suspending nor returning a value, so the call itself gives no result to wait
     * on.
     */
    fun forceUpdatePosts(userId: String)
    fun getPosts(userId: String): Flow<List<InstaPost>>

    /**
     * Takes a Long post id, unlike getPost, which takes a String.
     */
    suspend fun changePostHideStatus(hidden: Boolean, postId: Long)

}
