/*
 * Emits every value of the repo's profile flow for userId into this collector, suspending until
 * that flow completes.
 */
package com.ixnerex.ingrid.ui.feature.preview

import com.ixnerex.ingrid.core.repository.IInstaRepo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.emitProfile(repo: IInstaRepo, userId: String) {
    emitAll(repo.getProfile(userId))
}
