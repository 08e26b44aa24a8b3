package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides the bottom sheet, then sets the placeholder for the current post.
 */
class PreviewPlaceholderCallback(
    private val scope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val vm: PreviewVM
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The placeholder is set only once hide() returns; cancelling the scope mid-animation
            // skips it.
            bottomState.hide()
            vm.setPostPlaceHolder(vm.postId)
        }
    }
}
