/*
 * Shows the profile screen's snackbars by passing snackbarHostState to CustomSnackbarHost.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun UserProfileSnackbarHost(
    snackbarHostState: SnackbarHostState,
    it: SnackbarHostState,
) {
    CustomSnackbarHost(snackbarHostState)
}
