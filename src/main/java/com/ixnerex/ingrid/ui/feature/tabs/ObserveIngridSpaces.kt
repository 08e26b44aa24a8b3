/*
 * Watches the view model's ingridSpaces and, when the collected value is empty, navigates to
 * Create, popping the back stack first.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun observeIngridSpaces(
    vm: UserProfileViewModel,
    navController: NavHostController,
) {
    // collect suspends while the flow runs, so callers must launch this in a coroutine;
    // distinctUntilChanged keeps repeated equal values from navigating again.
    vm.ingridSpaces.distinctUntilChanged().collect {
        if (it.isEmpty()) {
            navController.navigate(RootScreen.Create.route) {
                popUpTo(0)
            }
        }
    }
}
