/*
 * Signs a user in against the remote API and keeps their stored profile current, writing through
 * the instaDao inherited from AbstractInstaRepo. signIn turns a sign-in code into an access token
 * and passes it to getLongTermToken. It saves that result with instaTokenHandler, then refreshes
 * the profile and media for the user. The three FromApi overrides hand raw API responses to the
 * base class.
 */
package com.ixnerex.ingrid.data.insta.repo

import com.ixnerex.ingrid.core.repository.IInstaLoginRepo
import com.ixnerex.ingrid.data.insta.converters.applyToDbEntity
import com.ixnerex.ingrid.data.insta.converters.toDbEntity
import com.ixnerex.ingrid.data.insta.db.InstaDao
import com.ixnerex.ingrid.data.insta.net.InstaApi
import com.ixnerex.ingrid.data.insta.net.InstaTokenHandler
import com.ixnerex.ingrid.data.insta.net.model.media.GetUserMediaResp

class InstaRepoImpl(
    val instaApi: InstaApi,
    val instaTokenHandler: InstaTokenHandler,
    instaDao: InstaDao
) : AbstractInstaRepo(instaDao), IInstaLoginRepo {

    private val TAG = "InstaRepo"

    /**
     * Returns the user id only when both calls succeed and every needed field is present;
     * otherwise it returns null and saves nothing. The profile and media refresh results do not
     * change the return value.
     */
    override suspend fun signIn(code: String): String? {
        val authResp = instaApi.signIn(code = code)
        if (authResp.isSuccessful && authResp.body()?.accessToken != null) {
            val userId = authResp.body()?.userId
            val tokenExchange = instaApi.getLongTermToken(accessToken = authResp.body()?.accessToken!!)
            if (tokenExchange.isSuccessful && tokenExchange.body()?.expiresIn != null
                && tokenExchange.body()?.accessToken != null && userId != null) {
                instaTokenHandler.saveToken(
                    userId = userId,
                    accessToken = tokenExchange.body()?.accessToken!!,
                    expiresIn = tokenExchange.body()?.expiresIn!!
                )
                updateProfileForUser(userId)
                refreshMediaForUserIfNeeded(userId)
                return userId
            }
        }
        return null
    }

    /**
     * @return whether updated successfully
     */
    override suspend fun updateProfileForUser(userID: String): Boolean {
        // The return value follows only the profile request, so a missing metadata body still
        // gives true. A missing profile body writes nothing.
        val resp = instaApi.getUserProfile(userId = userID)
        resp.body()?.toDbEntity()?.also { dbRecord ->
            instaApi.getUserProfileMetaData(dbRecord.userName).body()?.let {
                // When metadata applies, the record is stored with metadataLoaded set and the
                // method returns early. The plain insert below therefore runs only when the
                // metadata body is absent or applyToDbEntity gives null.
                it.applyToDbEntity(dbRecord)?.also { dbRecord ->
                    dbRecord.metadataLoaded = true
                    instaDao.insertProfile(dbRecord)
                    return resp.isSuccessful
                }
            }
            instaDao.insertProfile(dbRecord)
        }

        return resp.isSuccessful
    }

    override suspend fun getUserMediaRespFromApi(userID: String): GetUserMediaResp {
        return instaApi.getUserMedia( userID, userId = userID )
    }

    override suspend fun getUserMediaPageRespFromApi(pageUrl: String): GetUserMediaResp {
        return instaApi.getUserMediaPage(pageUrl)
    }

    override suspend fun getMediaChildrenRespFromApi(postId: String, userId: String): GetUserMediaResp {
        return instaApi.getMediaChildren( mediaId = postId, userId = userId )
    }
}
