/*
 * Callback that navigates up on the held NavHostController when invoked and discards the returned
 * result.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.navigation.NavHostController

class NavigateUpCallback(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
