/*
 * Given a Fragment, launches on scope, hides the bottom sheet, then shows the date-choose dialog
 * for vm.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DateChooseDialogAction(
    private val scope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val vm: PreviewVM
) : (Fragment) -> Unit{
    override fun invoke(fragment: Fragment) {
        scope.launch {
            // hide suspends until the sheet is hidden, so the dialog opens only after the sheet is
            // gone.
            bottomState.hide()
            fragment.showDateChooseDialog(vm)
        }
    }

}
