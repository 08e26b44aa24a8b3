/*
 * From each received post list, keeps every post whose state is anything but HIDDEN and sends that
 * list downstream.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState

import kotlinx.coroutines.flow.FlowCollector

internal class UserProfileVisiblePostsCollector(
    private val collector: FlowCollector<List<IngridPost>>
) : FlowCollector<List<IngridPost>> {
    /**
     * This filter is the complement of UserProfileHiddenPostsCollector's, so each post lands in
     * exactly one of the two outputs.
     */
    override suspend fun emit(value: List<IngridPost>) = collector.emit(
        value.filter { it.postState != IngridPostState.HIDDEN }
    )
}
