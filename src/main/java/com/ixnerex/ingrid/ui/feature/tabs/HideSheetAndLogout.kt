/*
 * Hides the bottom sheet and then sets the shared dialogContent state to LOGOUT.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import com.ixnerex.ingrid.ui.feature.tabs.home.HomeDialogType

internal class HideSheetAndLogout(
    private val bottomState: ModalBottomSheetState,
    private val dialogContent: MutableState<HomeDialogType>,
) {
    suspend fun execute() {
        // Hide suspends until the sheet is hidden, so the dialog state changes only afterwards.
        bottomState.hide()
        dialogContent.value = HomeDialogType.LOGOUT
    }
}
