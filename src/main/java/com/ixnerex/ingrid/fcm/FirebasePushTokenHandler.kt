package com.ixnerex.ingrid.fcm

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixnerex.ingrid.core.IFirebasePushTokenHandler
import com.ixnerex.ingrid.utils.getValue
import com.ixnerex.ingrid.utils.save
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps the latest FCM push token in DataStore preferences under "push_token".
 */
class FirebasePushTokenHandler(private val context: Context) : IFirebasePushTokenHandler {

    override suspend fun newToken(token: String?) {
        context.save(PUSH_TOKEN, token ?: "")
    }

    /**
     * Emits null while no token has been received.
     */
    override fun currentToken(): Flow<String?> {
        return context.getValue(PUSH_TOKEN, "").map { it.ifEmpty { null } }
    }

    companion object {
        private val PUSH_TOKEN = stringPreferencesKey("push_token")
    }
}
