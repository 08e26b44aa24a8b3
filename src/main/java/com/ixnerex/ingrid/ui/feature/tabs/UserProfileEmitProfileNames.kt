/*
 * Maps the repository's profile stream for a space's user to user names, emitting an empty string
 * whenever the profile or its name is null.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.repository.IInstaRepo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

private suspend fun FlowCollector<String>.emitProfileNames(
    repo: IInstaRepo,
    space: IngridSpace
) = emitAll(
    repo.getProfile(
        space.instaUserId,
    ).map { p -> p?.userName ?: "" }
)
