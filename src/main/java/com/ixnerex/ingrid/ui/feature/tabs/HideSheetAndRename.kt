/*
 * Hides the bottom sheet and then sets the shared dialogContent state to RENAME.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import com.ixnerex.ingrid.ui.feature.tabs.home.HomeDialogType

internal class HideSheetAndRename(
    private val bottomState: ModalBottomSheetState,
    private val dialogContent: MutableState<HomeDialogType>,
) {
    suspend fun execute() {
        // The state changes only after hide returns, so the sheet is gone first.
        bottomState.hide()
        dialogContent.value = HomeDialogType.RENAME
    }
}
