/*
 * Opens media selection of the given type through the NavController found from the ComposeView,
 * and passes the id of the post being edited as a navigation argument.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType

class SelectMediaAction(
    private val view: ComposeView
) : (SelectMediaType, Long) -> Unit {
    override fun invoke(type: SelectMediaType, id: Long) {
        view.findNavController().navigate(
            UserProfileFragmentDirections.actionNavigationPostsToSelectMedia(type).setEditPostId(id)
        )
    }
}
