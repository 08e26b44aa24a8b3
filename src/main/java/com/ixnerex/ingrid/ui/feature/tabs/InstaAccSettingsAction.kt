/*
 * Zero-argument callable that closes the modal bottom sheet in the given scope and navigates to
 * the InstaAccSettings leaf route.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InstaAccSettingsAction(
    private val scope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            bottomState.hide()
            // Runs only after the suspending hide has returned, so navigation starts once the
            // sheet is hidden.
            navController.navigate(LeafScreen.InstaAccSettings.route)
        }
    }
}
