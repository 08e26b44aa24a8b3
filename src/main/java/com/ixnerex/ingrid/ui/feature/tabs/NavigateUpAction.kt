/*
 * Callback that asks the held NavHostController to navigate up and ignores its Boolean result.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.navigation.NavHostController

class NavigateUpAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
