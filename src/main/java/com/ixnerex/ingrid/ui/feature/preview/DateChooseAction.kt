/*
 * Handles a date-choose tap by handing dialogBridge a DateChooseDialogAction. The date dialog
 * appears only once dialogBridge calls that back with a Fragment.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

class DateChooseAction(
    private val dialogBridge: ((Fragment) -> Unit) -> Unit,
    private val scope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val vm: PreviewVM
) : () -> Unit  {
    override fun invoke() {
        dialogBridge(DateChooseDialogAction(scope, bottomState, vm))
    }
}
