package com.ixnerex.ingrid.data.fbgraph.repo

import android.util.Log
import com.ixnerex.ingrid.data.fbgraph.net.FBApi
import com.ixnerex.ingrid.data.insta.converters.toDbEntity
import com.ixnerex.ingrid.data.insta.db.InstaDao
import com.ixnerex.ingrid.data.insta.net.model.media.GetUserMediaResp
import com.ixnerex.ingrid.data.insta.repo.AbstractInstaRepo
import kotlin.coroutines.cancellation.CancellationException

class FbInstaRepo(instaDao: InstaDao, val fbApi: FBApi) :
    AbstractInstaRepo(instaDao) {

    private val TAG = "FbInstaRepo"
    private var loaded = false

    override suspend fun getUserMediaRespFromApi(
        userID: String
    ): GetUserMediaResp = fbApi.getMedia(userID)

    override suspend fun getUserMediaPageRespFromApi(
        pageUrl: String,
    ): GetUserMediaResp = fbApi.getUserMediaPage(pageUrl)

    override suspend fun getMediaChildrenRespFromApi(
        postId: String,
        userId: String
    ): GetUserMediaResp = fbApi.getMediaChildren(postId)

    override suspend fun updateProfileForUser(userID: String): Boolean {

        // Any failure in the fetch, conversion or insert other than cancellation is logged and
        // reported as false; the profile is written only after both the call and the conversion
        // succeed.
        try {
            val entity = fbApi.igUserInfo(userID).toDbEntity()
            instaDao.insertProfile(entity)
            return true
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Log.e(TAG, "Failed to update profile for user $userID", ex)
        }

        return false
    }
}
