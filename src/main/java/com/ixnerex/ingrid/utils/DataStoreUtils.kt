package com.ixnerex.ingrid.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One preferences file for the whole app.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * Emits the stored value, or default while the key is missing, and again on every change.
 */
fun <T> Context.getValue(key: Preferences.Key<T>, default: T): Flow<T> {
    return dataStore.data.map { it[key] ?: default }
}

suspend fun <T> Context.save(key: Preferences.Key<T>, value: T) {
    dataStore.edit { it[key] = value }
}
