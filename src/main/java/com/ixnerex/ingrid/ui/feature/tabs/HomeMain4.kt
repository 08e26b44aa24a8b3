/*
 * Callback for an IngridPost that ignores the post and returns without effect.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridPost

internal object HomeMain4 : (IngridPost) -> Unit {
    override fun invoke(post: IngridPost) {
    }
}
