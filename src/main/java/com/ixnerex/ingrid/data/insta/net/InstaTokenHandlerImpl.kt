/*
 * Stores each user's access token through TokenDao with an absolute expiry time in epoch
 * milliseconds. It then answers validity, token and remaining-day queries by comparing that stored
 * expiry with the current clock.
 */
package com.ixnerex.ingrid.data.insta.net

import android.content.Context
import com.ixnerex.ingrid.data.insta.db.TokenDao
import com.ixnerex.ingrid.data.insta.db.model.InstaTokenDbEntity
import java.util.concurrent.TimeUnit

class InstaTokenHandlerImpl(
    private val context: Context,
    private val tokenDao: TokenDao
) : InstaTokenHandler {

    override suspend fun saveToken(userId: String, token: String, expireInSeconds: Long) {
        // The lifetime becomes an absolute expiry time: 3600 seconds from now is stored as now
        // plus 3,600,000 ms.
        tokenDao.insertToken(
            InstaTokenDbEntity(
                userId,
                token,
                System.currentTimeMillis() + (expireInSeconds * 1000)
            )
        )
    }

    override fun isHaveValidToken(userId: String): Boolean {
        val instaToken = tokenDao.getTokenForUser(userId)
            ?: return false

        // A token counts as valid only while its expiry is strictly later than now.
        return (instaToken.expireAt - System.currentTimeMillis()) > 0
    }

    override fun getToken(userId: String): String {
        val token = tokenDao.getTokenForUser(userId)
        // Returns an empty string when no token is stored for the user.
        return token?.token ?: ""
    }

    override fun getTokenRemainingDays(userId: String): Long {
        val token = tokenDao.getTokenForUser(userId)

        token?.let {
            // toDays truncates toward zero, so 36 hours left gives 1. An expired token gives zero
            // or a negative count.
            return TimeUnit.MILLISECONDS.toDays(it.expireAt - System.currentTimeMillis())
        }

        return 0
    }
}
