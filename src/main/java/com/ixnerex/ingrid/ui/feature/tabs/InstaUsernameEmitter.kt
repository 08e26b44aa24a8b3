/*
 * Fetches the Insta profile flow for one fixed user id. It wraps that flow in ProfileUsernameFlow
 * and forwards everything the wrapper emits to the collector.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.InstaProfile
import com.ixnerex.ingrid.core.repository.IInstaRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class InstaUsernameEmitter(private val instaUserId: String) {

    suspend fun emitProfile(
        collector: FlowCollector<Any?>,
        repo: IInstaRepo
    ) {
        val profileFlow: Flow<InstaProfile> = repo.getProfile(instaUserId)
        val usernameFlow = ProfileUsernameFlow(profileFlow)
        // Suspends until the wrapped profile flow completes or the calling coroutine is cancelled.
        collector.emitAll(usernameFlow)
    }
}
