/*
 * Wraps the rename action as a () -> Unit and launches it in scope, since hiding the sheet must
 * run in a coroutine.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import com.ixnerex.ingrid.ui.feature.tabs.home.HomeDialogType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchHideSheetRename(
    private val scope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val dialogContent: MutableState<HomeDialogType>,
) : () -> Unit {
    override fun invoke() {
        // Repeated calls launch separate coroutines that each write RENAME.
        scope.launch { HideSheetAndRename(bottomState, dialogContent).execute() }
    }
}
