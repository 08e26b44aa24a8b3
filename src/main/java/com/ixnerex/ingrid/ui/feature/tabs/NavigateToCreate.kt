/*
 * Function object that sends the given NavHostController to the Create route.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.navigation.NavHostController

class NavigateToCreate(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(RootScreen.Create.route)
    }
}
