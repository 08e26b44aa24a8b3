/*
 * Callback that non-suspending code can call. It launches a coroutine in the given scope to show
 * the post-deleted snackbar, so invoke returns at once.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchPostDeletedSnackbar(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            snackbarHostState.showSnackbar("KEY_POST_DELETED")
        }
    }
}
