/*
 * Closes the bottom sheet, then asks editCall to pick media from the UNSPLASH source for the post
 * whose id vm holds when invoked.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.ModalBottomSheetState
import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UnsplashPickAction(
    private val scope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val editCall: (SelectMediaType, Long) -> Unit,
    private val vm: PreviewVM
) : () -> Unit{
    override fun invoke() {
        scope.launch {
            // The suspending hide finishes before editCall runs, so the sheet is gone before the
            // pick starts.
            bottomState.hide()
            editCall(SelectMediaType.UNSPLASH, vm.postId)
        }
    }
}
