/*
 * Composable destination content that draws the home screen with the actions it needs. It first
 * exposes the current image loader to descendants through LocalImageLoader. It then hands homeMain
 * a fixed set of actions: media pickers bound to the ComposeView, route-based screens bound to
 * navController, and Facebook login bound to the fragment.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import coil.ImageLoader
import coil.compose.LocalImageLoader

internal class ProfileNavContent(
    private val loader: MutableState<ImageLoader>,
    private val view: ComposeView,
    private val navController: NavHostController,
    private val fragment: UserProfileFragment
) : @Composable (NavBackStackEntry) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        // Reading loader.value inside composition makes this content recompose with the new loader
        // whenever the state's value is replaced.
        CompositionLocalProvider(
            LocalImageLoader provides loader.value
        ) {
            // Media selection goes through the view's NavController and string routes through
            // navController; these are separate controllers, so each action must use the one whose
            // graph defines it.
            homeMain(
                NavigateToGallerySelect(view),
                NavigateToPexelsSelect(view),
                NavigateToUnsplashSelect(view),
                NavigateToPreview(navController),
                NavigateToInstaPreview(navController),
                NavigateToCreate(navController),
                {
                    // Navigates by route string on the same controller that the preview and create
                    // actions use.
                    navController.navigate(RootScreen.Buy.route)
                },
                {
                    navController.navigate(RootScreen.Notes.route)
                },
                LoginFacebookAction(fragment)
            )
        }
    }
}
