/*
 * Layout callback that ignores the FeedLayout it receives and does nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import com.ixnerex.ingrid.core.entity.FeedLayout

object ChooseLayoutSelectNoOp : (FeedLayout) -> Unit {
    override fun invoke(layout: FeedLayout) {
    }
}
