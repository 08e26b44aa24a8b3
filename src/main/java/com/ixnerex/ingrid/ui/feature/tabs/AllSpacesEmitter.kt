/*
 * Streams the view model's full list of spaces into a collector, wrapping the repository flow in
 * SpacesFlow together with the given id. The call suspends until that wrapped flow completes.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridSpace
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class AllSpacesEmitter(private val viewModel: UserProfileViewModel) {

    suspend fun emitSpaces(
        collector: FlowCollector<Any?>,
        id: Long
    ) {
        val allSpacesFlow: Flow<List<IngridSpace>> = viewModel.ingridSpaceRepo.getAllSpaces()
        collector.emitAll(SpacesFlow(allSpacesFlow, id))
    }
}
