/*
 * Shows a snackbar with the fixed message "KEY_SPACE_DELETED" when the dialog type is DELETE;
 * every other dialog type does nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.SnackbarHostState

import com.ixnerex.ingrid.ui.feature.tabs.home.HomeDialogType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeDialogHandler(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
): (HomeDialogType) -> Unit {
    override fun invoke(type: HomeDialogType) {
        when (type) {
            HomeDialogType.DELETE -> {
                // showSnackbar is a suspend call, so it runs in a coroutine on the supplied scope
                // rather than blocking the caller.
                scope.launch {
                    snackbarHostState.showSnackbar("KEY_SPACE_DELETED")
                }
            }

            else -> {}
        }
    }
}
