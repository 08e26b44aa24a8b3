/*
 * Saves the current edited text through PreviewVM, then shows a snackbar with the text-updated
 * key.
 */
package com.ixnerex.ingrid.ui.feature.preview

import android.util.Log
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PostPreviewTextAction(
    private val scope: CoroutineScope,
    private val vm: PreviewVM,
    private val snackbarHostState: SnackbarHostState,
    private val text: State<String>
) : () -> Unit {
    override fun invoke() {
        Log.d("bbb", "PostPreview: ")
        scope.launch {
            // The State is read when the coroutine runs, so the latest edit is saved, and the
            // snackbar appears only after this call returns.
            vm.updatePostText(text.value)
            snackbarHostState.showSnackbar("KEY_TEXT_UPDATED")
        }
    }

}
