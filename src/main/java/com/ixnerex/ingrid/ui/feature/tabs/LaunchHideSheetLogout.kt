/*
 * Wraps the logout action as a () -> Unit and launches it in scope, because hiding the sheet
 * suspends and a plain callback cannot.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import com.ixnerex.ingrid.ui.feature.tabs.home.HomeDialogType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchHideSheetLogout(
    private val scope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val dialogContent: MutableState<HomeDialogType>,
) : () -> Unit {
    override fun invoke() {
        // Returns at once; nothing runs if scope is already cancelled.
        scope.launch { HideSheetAndLogout(bottomState, dialogContent).execute() }
    }
}
