package com.ixnerex.ingrid.data.insta.net

/**
 * Instagram access tokens, one per Instagram user id.
 */
interface InstaTokenHandler {

    /**
     * @param expiresIn seconds from now
     */
    suspend fun saveToken(userId: String, accessToken: String, expiresIn: Long)

    fun isHaveValidToken(userId: String): Boolean

    /**
     * "" when the user has no token.
     */
    fun getToken(userId: String): String

    fun getTokenRemainingDays(userId: String): Long
}
