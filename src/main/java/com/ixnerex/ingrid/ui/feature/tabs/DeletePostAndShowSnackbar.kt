/*
 * Deletes the post through the preview model, then shows the post-deleted snackbar and suspends
 * until that snackbar is dismissed.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.SnackbarHostState
import com.ixnerex.ingrid.ui.feature.preview.PreviewVM

suspend fun deletePostAndShowSnackbar(
    vm: PreviewVM,
    snackbarHostState: SnackbarHostState
) {
    vm.deletePost()
    snackbarHostState.showSnackbar("KEY_POST_DELETED")
}
