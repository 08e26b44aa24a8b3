/*
 * Provides a shared callback that accepts a FeedLayout, ignores it and does nothing.
 */
package com.ixnerex.ingrid.ui.feature.createspace

import com.ixnerex.ingrid.core.entity.FeedLayout

internal object ConnectAccountLayoutCallback1 : (FeedLayout) -> Unit {
    override fun invoke(p1: FeedLayout) = Unit
}
