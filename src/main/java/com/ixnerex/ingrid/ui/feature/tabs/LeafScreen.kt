/*
 * Route strings for each leaf destination, prefixed by the tab they belong to.
 */
package com.ixnerex.ingrid.ui.feature.tabs

/**
 *  Our screens routes
 */
sealed class LeafScreen(
    val route: String
) {
    object PostsList : LeafScreen("posts.list")
    object Layout : LeafScreen("posts.layout")
    object CalendarMonth : LeafScreen("calendar.month")
    object CalendarWeek : LeafScreen("calendar.week/{time}") {
        /**
         * The route contains a {time} placeholder, and createRoute fills it in, so createRoute(5)
         * gives calendar.week/5.
         */
        fun createRoute(time: Long) = "calendar.week/$time"
    }
    object SettingsList : LeafScreen("settings.list")
    object Fonts : LeafScreen("settings.fonts")
    object InstaAccSettings : LeafScreen("settings.instaacc")
}
