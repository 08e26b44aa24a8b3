/*
 * Navigates to the main route on a purchase, keeping the back stack, unlike the create-space
 * launcher.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.navigation.NavHostController
import com.android.billingclient.api.Purchase

internal class PurchaseNavigateToMain(
    private val navController: NavHostController,
) : (Purchase) -> Unit {
    override fun invoke(purchase: Purchase) {
        navController.navigate(RootScreen.Main.route)
    }
}
