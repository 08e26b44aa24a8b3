/*
 * Callback for an InstaPost that ignores the post and returns without effect.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.InstaPost

internal object HomeMain5 : (InstaPost) -> Unit {
    override fun invoke(post: InstaPost) {
    }
}
