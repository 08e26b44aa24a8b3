/*
 * Function object that uses the ComposeView to find its NavController and go from the profile to
 * media selection with SelectMediaType.GALLERY.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType

class NavigateToGallerySelect(private val view: ComposeView) : (Long) -> Unit {
    override fun invoke(l: Long) {
        view.findNavController().navigate(
            UserProfileFragmentDirections.actionNavigationPostsToSelectMedia(
                SelectMediaType.GALLERY
            )
        )
    }
}
