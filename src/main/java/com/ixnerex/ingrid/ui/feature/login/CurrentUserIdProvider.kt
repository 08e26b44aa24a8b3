/*
 * Exposes the current space id as a flow and persists a new one, both through the same
 * "current_space" long preferences key, with 0 passed as the fallback.
 */
package com.ixnerex.ingrid.ui.feature.login

import android.content.Context

import androidx.datastore.preferences.core.longPreferencesKey

import com.ixnerex.ingrid.utils.getValue
import com.ixnerex.ingrid.utils.save

import kotlinx.coroutines.flow.Flow

class CurrentUserIdProvider(val context: Context): ICurrentSpaceProvider {
    override val currentSpaceId: Flow<Long>
        get() = context.getValue(longPreferencesKey("current_space"), 0L)

    override suspend fun setCurrentSpaceId(id: Long) {
        context.save(longPreferencesKey("current_space"), id)
    }
}
