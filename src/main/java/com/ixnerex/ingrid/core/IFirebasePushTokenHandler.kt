/*
 * Declares a suspend call that takes a nullable push token, and a Flow that exposes the current
 * token.
 */
package com.ixnerex.ingrid.core

import kotlinx.coroutines.flow.Flow

interface IFirebasePushTokenHandler {
    suspend fun newToken(token: String?)
    fun currentToken(): Flow<String?>
}
