/*
 * Wraps the save-collage action as a () -> Unit and launches it in scope, so a plain callback can
 * start the sheet hide, the collage generation and the snackbar.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import android.content.Context

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State

import com.ixnerex.ingrid.core.entity.Post

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchHideSheetSaveCollage(
    private val scope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val postsState: State<List<Post>>,
) : () -> Unit {
    override fun invoke() {
        // The coroutine outlives this call and runs until the snackbar is dismissed or scope is
        // cancelled.
        scope.launch {
            HideSheetAndSaveCollage(bottomState, context, snackbarHostState, postsState).execute()
        }
    }
}
