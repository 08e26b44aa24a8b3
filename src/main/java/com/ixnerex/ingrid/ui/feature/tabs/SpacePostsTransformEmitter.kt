/*
 * Applies SpaceTransform, built once for a single space, to each repository the view model emits.
 * Because of transformLatest, the running transform is cancelled whenever a newer repository
 * arrives.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridSpace
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class SpacePostsTransformEmitter(private val viewModel: UserProfileViewModel) {

    suspend fun emitTransformed(
        collector: FlowCollector<Any?>,
        space: IngridSpace
    ) {
        val flow = viewModel.getInstaRepo().transformLatest(
            SpaceTransform(space)
        )
        collector.emitAll(flow)
    }
}
