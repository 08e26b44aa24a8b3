/*
 * Wraps the hide-and-navigate action as a () -> Unit that launches it in scope, so a
 * non-suspending callback can trigger it.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchHideSheetNavigateLayout(
    private val scope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // Each call launches its own coroutine.
        scope.launch { HideSheetAndNavigateLayout(bottomState, navController).execute() }
    }
}
