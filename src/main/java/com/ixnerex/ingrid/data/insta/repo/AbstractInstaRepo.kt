/*
 * Serves Instagram posts and profiles as database flows and refreshes them in the background from
 * an API that subclasses supply. Reading a user's posts or profile launches a sync on repoScope.
 * The media sync pages through the API, stores each page, then deletes rows from earlier syncs.
 * Per-user timestamp maps record finished syncs, so each user syncs once until forceUpdatePosts
 * clears the mark. Media syncs and profile syncs each run one at a time under separate mutexes.
 */
package com.ixnerex.ingrid.data.insta.repo

import android.util.Log
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.InstaProfile
import com.ixnerex.ingrid.core.entity.PostType
import com.ixnerex.ingrid.core.repository.IInstaRepo
import com.ixnerex.ingrid.data.insta.converters.toEntity
import com.ixnerex.ingrid.data.insta.converters.toInstaPostChild
import com.ixnerex.ingrid.data.insta.converters.toInstaPostDbEntity
import com.ixnerex.ingrid.data.insta.converters.toInstaPostEntity
import com.ixnerex.ingrid.data.insta.converters.toPostType
import com.ixnerex.ingrid.data.insta.db.InstaDao
import com.ixnerex.ingrid.data.insta.db.model.HiddenPostDbEntity
import com.ixnerex.ingrid.data.insta.db.model.PostChildDB
import com.ixnerex.ingrid.data.insta.net.model.media.GetUserMediaResp
import com.ixnerex.ingrid.utils.SingleFlowEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class AbstractInstaRepo(val instaDao: InstaDao) : IInstaRepo {
    /**
     * Gets true after each completed media sync and is exposed through fullUpdateFinishedEvent.
     */
    private val updateEvent = SingleFlowEvent<Boolean>()

    /**
     * All syncs run here on the IO dispatcher, so they are independent of any collector's
     * lifetime.
     */
    val repoScope = CoroutineScope(Dispatchers.IO + Job())

    private val mediaSyncMutex = Mutex()
    /**
     * Maps a user id to the time of its last successful profile update. Any entry blocks further
     * updates for that user.
     */
    private var profileUpdateMarkers = hashMapOf<String, Long>()

    private val profileSyncMutex = Mutex()

    /**
     * The limit is checked only between whole pages. With 25 posts per page, one page loads 25
     * posts and stops.
     */
    private val postLimit = 20

    override fun getPost(postId: String): Flow<InstaPost?> {
        return instaDao.getPost(postId)
            .map { it?.post?.toInstaPostEntity(it.hiddenPost != null) }
            .distinctUntilChanged()
    }

    override fun getPosts(userId: String): Flow<List<InstaPost>> {
        return instaDao.getPosts(userId)
            .map {
                // Every database emission launches a refresh, including those caused by the sync's
                // own inserts. These queue on the mutex and find the marker already set.
                refreshMediaForUserIfNeeded(userId)
                // A post counts as hidden when a joined hidden-post row exists.
                it.map { it.post.toInstaPostEntity(it.hiddenPost != null) }
            }
            .distinctUntilChanged()
    }

    override suspend fun changePostHideStatus(hidden: Boolean, postId: Long) {
        val entity = HiddenPostDbEntity(id = postId)
        if (hidden) {
            instaDao.insertHiddenPost(entity)
        } else {
            instaDao.deleteHiddenPost(entity)
        }
    }

    /**
     * Holds the time a user's media sync finished. A user with an entry is skipped. The entry is
     * set only after all paging succeeds.
     */
    private var mediaUpdateMarkers = hashMapOf<String, Long>()

    /**
     * Launches a media update for [userId] coroutine.
     * Updates run one at a time; nothing is loaded if media for the user is already fully loaded.
     */
    fun refreshMediaForUserIfNeeded(userId: String) {
        repoScope.launch {
            mediaSyncMutex.withLock {
                updateMediaForUser(userId, limitPosts = postLimit)
            }
        }
    }

    override fun forceUpdatePosts(userId: String) {
        repoScope.launch {
            // The marker is removed under the same mutex, so an ongoing sync cannot set it again
            // afterwards.
            mediaSyncMutex.withLock { mediaUpdateMarkers.remove(userId) }
            refreshMediaForUserIfNeeded(userId)
        }
    }

    abstract suspend fun getUserMediaRespFromApi(userID: String): GetUserMediaResp
    abstract suspend fun getUserMediaPageRespFromApi(pageUrl: String): GetUserMediaResp

    abstract suspend fun getMediaChildrenRespFromApi(postId: String, userId: String): GetUserMediaResp

    abstract suspend fun updateProfileForUser(userID: String): Boolean

    private suspend fun getMediaChildren(postId: String, userId: String, mediaType: String?): List<PostChildDB> {
        // Only carousel albums need a children request. A null media type is treated as an empty
        // string.
        if (mediaType.orEmpty().toPostType() != PostType.CAROUSEL_ALBUM) return listOf()

        return getMediaChildrenRespFromApi(postId, userId).data?.map { it.toInstaPostChild() }.orEmpty()
    }

    private fun setPostsFullyLoadedForUser(userId: String) {
        mediaUpdateMarkers[userId] = System.currentTimeMillis()
    }

    /**
     * Update media from instagram api and save it to db
     * Stops when:
     *      [limitPosts] loaded
     *      API returns no 'next' page
     * also remove all posts that hasn't been updated
     */
    suspend fun updateMediaForUser(userId: String, limitPosts: Int = Int.MAX_VALUE) {
        if (!mediaUpdateMarkers.containsKey(userId)) {
            flow {
                // Every post from this run is stamped with this time. After paging succeeds, rows
                // with any other stamp are deleted, including older posts skipped because of the
                // limit.
                val time = System.currentTimeMillis()

                var page = getUserMediaRespFromApi(userId)
                var counter = page.data?.size ?: 0
                Log.d(TAG, "updateMediaForUser: ${page.data?.size}")
                emit(page.data?.map { it.toInstaPostDbEntity(userId, time, getMediaChildren(it.id.orEmpty(), userId, it.mediaType)) })
                var nextPageLink = page.paging?.next
                // The counter includes the first page. With a limit of 20, pages of 12 and 12 give
                // 24 posts, and paging stops.
                while (!nextPageLink.isNullOrEmpty() && counter < limitPosts) {
                    page = getUserMediaPageRespFromApi(nextPageLink)
                    counter += page.data?.size ?: 0
                    Log.d(TAG, "updateMediaForUser loaded page size: ${page.data?.size}")
                    emit(page.data?.map { it.toInstaPostDbEntity(userId, time, getMediaChildren(it.id.orEmpty(), userId, it.mediaType)) })
                    nextPageLink = page.paging?.next
                }
                setPostsFullyLoadedForUser(userId)
                instaDao.deletePostsNotFromThisSession(userId, time)
                Log.e(TAG, "submit here")
                // Reached only if no call above threw an error.
                updateEvent.submit(true)
            }
                .catch { it.printStackTrace() }
                .collect { it?.let { instaDao.insertPosts(it) } }
        }
    }

    private fun updateProfile(userID: String) {
        repoScope.launch {
            profileSyncMutex.withLock {
                if (!profileUpdateMarkers.containsKey(userID)) {
                    // The marker is set only on true, so a failed update is retried on the next
                    // getProfile.
                    if (updateProfileForUser(userID)) {
                        profileUpdateMarkers[userID] = System.currentTimeMillis()
                    }
                }
            }
        }
    }

    override fun getProfile(id: String): Flow<InstaProfile> {
        // The refresh is launched on every call, even before the flow is collected.
        updateProfile(id)
        return instaDao.getProfile(id)
            .filterNotNull()
            .map { it.toEntity() }
    }

    override fun fullUpdateFinishedEvent(): Flow<Boolean> {
        return updateEvent.asFlow()
    }

    private val TAG = "AbstractInstaRepo"
}
