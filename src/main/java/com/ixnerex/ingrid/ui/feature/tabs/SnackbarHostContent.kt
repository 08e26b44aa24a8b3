/*
 * Renders CustomSnackbarHost with the SnackbarHostState given at construction each time it is
 * invoked.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

class SnackbarHostContent(
    private val snackbarHostState: SnackbarHostState
) {
    @Composable
    operator fun invoke(it: SnackbarHostState) {
        CustomSnackbarHost(snackbarHostState = snackbarHostState)
    }
}
