package com.ixnerex.ingrid.data.posts.repo

import com.ixnerex.ingrid.core.repository.IInstaRepo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Switches to the given repo and emits everything from its full-update-finished events,
 * wrapped together with the repo.
 */
suspend fun FlowCollector<Any?>.recheckTransform(repo: IInstaRepo) {
    // emitAll suspends until the full-update-finished flow completes, so this collector stays busy
    // for that whole time.
    val f1 = repo.fullUpdateFinishedEvent()
    emitAll(RecheckFlow(f1, repo))
}
