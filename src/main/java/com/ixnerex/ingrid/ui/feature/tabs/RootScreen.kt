/*
 * Lists the top-level navigation destinations, each with a fixed route string.
 */
package com.ixnerex.ingrid.ui.feature.tabs

sealed class RootScreen(val route: String) {
    object Main : RootScreen("main")
    object Create : RootScreen("create")
    object Preview : RootScreen("preview/{id}_{insta}_?instaPostId={instaPostId}") {
        /**
         * createRoute(5) yields preview/5_false_?instaPostId= with an empty post id, while
         * createInstaRoute always puts 0 in the id slot and true in the flag slot.
         */
        fun createRoute(id: Long) = "preview/${id}_false_?instaPostId="
        fun createInstaRoute(id: String) = "preview/0_true_?instaPostId=${id}"
    }

    object Buy : RootScreen("buy")
    object TextEditor : RootScreen("textEditor")
    object Login : RootScreen("login")
    object Notes : RootScreen("notes")
}
