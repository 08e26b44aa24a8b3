/*
 * Zero-argument callable that hides the bottom sheet in the given scope, then hands the edit post
 * id from the sheet content to the Unsplash callback.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ModalBottomSheetState
import com.ixnerex.ingrid.ui.feature.tabs.home.BottomSheetContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UnsplashSelectAction(
    private val scope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val addUnsplash: (Long) -> Unit,
    private val content: BottomSheetContentType
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            bottomState.hide()
            // The cast throws ClassCastException unless content is SelectMedia, and it runs only
            // after the sheet has hidden.
            addUnsplash((content as BottomSheetContentType.SelectMedia).editPostId)
        }
    }
}
