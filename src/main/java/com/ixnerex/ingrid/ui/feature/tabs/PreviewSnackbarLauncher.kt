/*
 * Runs deletePostAndShowSnackbar with this preview's view model and snackbar host in a new
 * coroutine on the given scope, so invoke returns without waiting.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.SnackbarHostState
import com.ixnerex.ingrid.ui.feature.preview.PreviewVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PreviewSnackbarLauncher(
    private val scope: CoroutineScope,
    private val vm: PreviewVM,
    private val snackbarHostState: SnackbarHostState,
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        scope.launch {
            deletePostAndShowSnackbar(vm, snackbarHostState)
        }
    }
}
