/*
 * Wraps the snackbar host as a composable function object, so it fits wherever a composable
 * (SnackbarHostState) -> Unit is expected. It renders CustomSnackbarHost with the state captured
 * at construction.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.ixnerex.ingrid.ui.feature.tabs.CustomSnackbarHost

class CustomSnackbarHostContent(
    private val snackbarHostState: SnackbarHostState) :
        @Composable (SnackbarHostState) -> Unit{

    @Composable
    override fun invoke(it: SnackbarHostState) {
        CustomSnackbarHost(snackbarHostState)
    }
}
