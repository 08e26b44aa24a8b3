/*
 * Names the three tab destinations, each keyed by a plain route string.
 */
package com.ixnerex.ingrid.ui.feature.tabs

sealed class Screen(val route: String) {
    object Posts : Screen("posts")
    object Calendar : Screen("calendar")
    object Settings : Screen("settings")
}
