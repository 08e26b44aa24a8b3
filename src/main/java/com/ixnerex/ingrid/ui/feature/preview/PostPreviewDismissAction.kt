/*
 * Invoking this returns at once, while the coroutine it launches in the given scope calls
 * doNotShowAnymore on the account view model.
 */
package com.ixnerex.ingrid.ui.feature.preview

import com.ixnerex.ingrid.ui.feature.tabs.posts.InstaAccVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PostPreviewDismissAction(
    private val scope: CoroutineScope,
     private val instaAccVm: InstaAccVM,
): () -> Unit {
    override fun invoke() {
        scope.launch {
            instaAccVm.doNotShowAnymore()
        }
    }

}
