package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

/**
 * keyboardVisible is fixed for each instance, so a new instance is needed when the keyboard state
 * changes.
 */
class BottomNavigationContent(
    private val navController: NavHostController,
    private val keyboardVisible: Boolean
) {
    @Composable
    operator fun invoke() {
        // Delegated state: reading it here recomposes this block when the current screen changes.
        val currentScreen by navController.currentScreenAsState()
        // While the keyboard shows, the bar is left out of composition entirely rather than
        // hidden, so it takes no space.
        if (!keyboardVisible) {
            HomeBottomNavigation(
                currentScreen,
                { screen ->
                    navController.navigate(screen.route) {
                        // Pop up to the start destination of the graph,
                        // saving the state of the popped destinations
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        // Keep a single copy of the destination on top of the back stack
                        launchSingleTop = true
                        // Restore state when reselecting a previously selected item
                        restoreState = true
                    }
                },
                Modifier.fillMaxWidth(),
            )
        }
    }
}
