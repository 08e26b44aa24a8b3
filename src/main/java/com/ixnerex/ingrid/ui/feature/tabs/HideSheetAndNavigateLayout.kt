/*
 * Hides the bottom sheet, then navigates to the Layout leaf screen's route.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController

internal class HideSheetAndNavigateLayout(
    private val bottomState: ModalBottomSheetState,
    private val navController: NavHostController,
) {
    suspend fun execute() {
        // Navigation waits until the hide call returns.
        bottomState.hide()
        navController.navigate(LeafScreen.Layout.route)
    }
}
