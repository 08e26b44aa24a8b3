/*
 * A click handler that flips the post's hidden flag through the view model inside a coroutine. It
 * then shows a snackbar that names the new state.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State

import com.ixnerex.ingrid.core.entity.InstaPost

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InstaPreviewToggleHiddenClick(
    private val scope: CoroutineScope,
    private val instaPreviewVM: InstaPreviewVM,
    private val snackbarHostState: SnackbarHostState,
    private val post: State<InstaPost>
) : () -> Unit {
    override fun invoke() {
        scope.launch{
            // The flag is read before the change, so the message follows the old value. For
            // example, true is sent as false and shows the unhidden message.
            val isHidden = post.value.isHidden
            instaPreviewVM.changeHiddenTo(!isHidden)
            if (isHidden) snackbarHostState.showSnackbar("KEY_POST_UNHIDDEN")
            else snackbarHostState.showSnackbar("KEY_POST_HIDDEN")
        }
    }
}
