/*
 * Zero-argument callable that hides the bottom sheet within the given scope and then asks the view
 * model to add a placeholder.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaceholderAction(
    private val scope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val vm: UserProfileViewModel
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            bottomState.hide()
            // Called only after hide has returned.
            vm.addPlaceholder()
        }
    }
}
