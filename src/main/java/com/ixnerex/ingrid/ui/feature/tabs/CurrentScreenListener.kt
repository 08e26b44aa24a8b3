/*
 * Keeps a Compose state holding the selected Screen in step with navigation, checking each new
 * destination and its parent graphs for a tab route.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

class CurrentScreenListener(
    private val selectedItem: MutableState<Screen>,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?,
    ) {
        // Checks run in the order Posts, Calendar, Settings, so the first match wins; if no route
        // in the hierarchy matches, the previous selection stays unchanged.
        if (destination.hierarchy.any { it.route == Screen.Posts.route }) {
            selectedItem.value = Screen.Posts
        } else if (destination.hierarchy.any { it.route == Screen.Calendar.route }) {
            selectedItem.value = Screen.Calendar
        } else if (destination.hierarchy.any { it.route == Screen.Settings.route }) {
            selectedItem.value = Screen.Settings
        }
    }
}
