/*
 * A suspending action that the caller runs inside a coroutine. It copies the current text to the
 * clipboard through the view model, then shows a snackbar and suspends until the snackbar is
 * dismissed.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

internal class PostPreviewCopySuspend(
    private val vm: PreviewVM,
    private val snackbarHostState: SnackbarHostState,
    private val text: State<String>
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.copyTextToClipboard(text = text.value) //save to clipboard
        snackbarHostState.showSnackbar("KEY_POST_COPIED")
    }
}
