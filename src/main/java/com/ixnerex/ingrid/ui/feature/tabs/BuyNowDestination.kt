/*
 * Shows the purchase screen for a back-stack entry and routes its success and close callbacks
 * through the shared controller.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.ixnerex.ingrid.ui.feature.tabs.settings.BuyNow

class BuyNowDestination(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        BuyNow(
            onPurchaseSuccess = PurchaseNavigateToMain(navController),
            onClose = { navController.popBackStack() }
        )
    }
}
