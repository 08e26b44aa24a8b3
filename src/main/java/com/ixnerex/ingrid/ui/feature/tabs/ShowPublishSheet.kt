/*
 * Shows the publish bottom sheet for a post id in the profile fragment's child fragment manager.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.ui.feature.preview.PublishBottomSheetFragment

class ShowPublishSheet(
    private val fragment: UserProfileFragment
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        PublishBottomSheetFragment(id)
            .show(fragment.childFragmentManager, "publish")
    }
}
