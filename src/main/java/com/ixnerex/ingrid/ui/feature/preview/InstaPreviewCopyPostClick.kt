/*
 * A click handler that launches one coroutine in the given scope. The coroutine copies the current
 * post's caption to the clipboard through the view model and then shows a snackbar, so the
 * snackbar comes after the copy.
 */
package com.ixnerex.ingrid.ui.feature.preview

import android.util.Log

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State

import com.ixnerex.ingrid.core.entity.InstaPost

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InstaPreviewCopyPostClick(
    private val scope: CoroutineScope,
    private val instaPreviewVM: InstaPreviewVM,
    private val snackbarHostState: SnackbarHostState,
    private val post: State<InstaPost>
) : () -> Unit {
    override fun invoke() {
        Log.d("bbb", "PostPreview: ")
        scope.launch {
            // The caption is read when the coroutine runs, not when this handler was built.
            instaPreviewVM.copyTextToClipboard(text = post.value.caption) //save to clipboard
            snackbarHostState.showSnackbar("KEY_POST_COPIED")
        }
    }
}
