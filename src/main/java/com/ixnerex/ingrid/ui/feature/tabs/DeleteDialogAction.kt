/*
 * Zero-argument callable that, inside the given coroutine scope, hides the modal bottom sheet and
 * then switches the shown dialog to the delete type.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.ixnerex.ingrid.ui.feature.tabs.home.HomeDialogType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteDialogAction(
    private val scope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val dialogContent: MutableState<HomeDialogType>,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            // hide suspends until the sheet has finished hiding, so the dialog state changes only
            // afterwards.
            bottomState.hide()
            dialogContent.value = HomeDialogType.DELETE
        }
    }
}
