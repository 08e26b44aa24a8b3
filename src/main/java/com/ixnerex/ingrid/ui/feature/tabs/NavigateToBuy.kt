/*
 * Callback that opens the Buy root route on the shared NavHostController.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.navigation.NavHostController

internal class NavigateToBuy(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(RootScreen.Buy.route)
    }
}
