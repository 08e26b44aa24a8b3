/*
 * Chooses a platform logo drawable for each space from its feed layout and emits that resource id
 * downstream.
 */
package com.ixnerex.ingrid.ui.feature.preview

import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.core.entity.IngridSpace
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialIconFlowCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<IngridSpace> {
    override suspend fun emit(value: IngridSpace) {
        collector.emit(
            when (value.layout) {
                // INSTAFEED and IGSTORY share the same Instagram logo.
                FeedLayout.INSTAFEED, FeedLayout.IGSTORY -> R.drawable.ic_instagram_logo
                FeedLayout.SNAP -> R.drawable.ic_snapchat_logo_white
                FeedLayout.TIKTOK -> R.drawable.ic_tiktok_logo_white
            }
        )
    }
}
