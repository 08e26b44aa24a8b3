package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.ModalBottomSheetState
import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides the bottom sheet, then calls [editCall] with the gallery media type and the post id.
 */
class PreviewEditCallback(
    private val scope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val editCall: (SelectMediaType, Long) -> Unit,
    private val vm: PreviewVM
) : () -> Unit {
    override fun invoke() {
        // hide() suspends, so it needs a coroutine; editCall runs only after the sheet has
        // finished hiding.
        scope.launch {
            bottomState.hide()
            // postId is read after hiding, not when the callback was invoked.
            editCall(SelectMediaType.GALLERY, vm.postId)
        }
    }
}
