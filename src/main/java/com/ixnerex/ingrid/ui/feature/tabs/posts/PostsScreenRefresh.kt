/*
 * Wraps the view model's Insta data refresh as a no-argument callback that can be passed as a
 * plain function.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel

class PostsScreenRefresh(private val vm: UserProfileViewModel): (() -> Unit) {
    override fun invoke() {
        vm.refreshInstaData()
    }
}
