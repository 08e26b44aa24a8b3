/*
 * Provides a shared callback with the four-argument shape that CreateSpaceUserIdCollector invokes,
 * ignoring every argument and doing nothing.
 */
package com.ixnerex.ingrid.ui.feature.createspace

import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.FeedLayout

internal object CreateSpaceCallback3 : (FeedLayout, String, FbToken, String) -> Unit {
    override fun invoke(p1: FeedLayout, p2: String, p3: FbToken, p4: String) = Unit
}
