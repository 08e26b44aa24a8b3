/*
 * Builds the navigation graph for the profile area by mapping each RootScreen route to a
 * destination object. The class captures the controller, view models, fragment, scope and shared
 * mutable state once. Invoking it inside a composition registers every route on a NavHost that
 * starts at the Main route. Each destination gets only the dependencies it uses and is then called
 * with the same padding, so all screens are inset alike. The shared NavHostController lets any
 * destination navigate to the others, and the two MutableState holders share the image loader and
 * current note by reference.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import android.content.Intent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

import coil.ImageLoader

import com.ixnerex.ingrid.core.entity.Note
import com.ixnerex.ingrid.ui.feature.login.insta.InstaSharingVM
import com.ixnerex.ingrid.ui.feature.posttext.TextEditorVM
import com.ixnerex.ingrid.ui.feature.tabs.settings.notes.NotesVM

import kotlinx.coroutines.CoroutineScope

/**
 * The same instances are handed to every destination that takes them, so textEditorVM used by
 * Notes and Preview is one object, and so are navController, composeView and scope.
 */
internal class NavHostContent(
    private val navController: NavHostController,
    private val loaderDelegate: MutableState<ImageLoader>,
    private val composeView: ComposeView,
    private val fragment: UserProfileFragment,
    private val sharingVM: InstaSharingVM,
    private val scope: CoroutineScope,
    private val vm: UserProfileViewModel,
    private val textEditorVM: TextEditorVM,
    private val notesVM: NotesVM,
    private val currentNoteDelegate: MutableState<Note>,
    private val snackbarHostState: SnackbarHostState,
) {
    /**
     * The invoke operator lets the host call an instance like a composable function, as in
     * NavHostContent(...)(padding), which matches how each destination below is invoked; the
     * padding is forwarded unchanged.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        // Each content lambda builds a fresh destination object every time it runs and calls it at
        // once. Every route comes from RootScreen and must be distinct for the NavHost to tell the
        // screens apart. The Preview route also matches an ACTION_VIEW intent by action alone.
        NavHost(navController, RootScreen.Main.route) {
            //Main screen
            composable(
                route = RootScreen.Main.route,
                content = {
                    ProfileNavContent(
                        loaderDelegate, composeView, navController, fragment
                    )(it)
                }
            )

            //Create screen
            composable(
                route = RootScreen.Create.route,
                content = {
                    CreateSpaceContent(
                        fragment, sharingVM, composeView, scope, vm, navController
                    )(it)
                }
            )

            // Buy screen
            composable(
                route = RootScreen.Buy.route,
                content = { BuyNowDestination(navController)(it) }
            )

            // Text Editor screen
            composable(
                route = RootScreen.TextEditor.route,
                content = { TextEditorDestination(navController)(it) }
            )

            // Notes screen
            composable(
                route = RootScreen.Notes.route,
                content = {
                    NotesDestination(
                        textEditorVM, notesVM, currentNoteDelegate, navController
                    )(it)
                }
            )

            // Preview screen, also reachable through deep links
            composable(
                route = RootScreen.Preview.route,
                arguments = listOf(
                    // id is also filled from the {id} path segment of the https deep link. The https
                    // pattern has no placeholder for instaPostId, so that link leaves its default.
                    navArgument("id", LongNavArgument),
                    navArgument("instaPostId", StringNavArgument),
                ),
                deepLinks = listOf(
                    navDeepLink { action = Intent.ACTION_VIEW },
                    navDeepLink { uriPattern = "https://app.example/id/{id}" }
                ),
                content = {
                    PreviewEntryContent(
                        fragment, navController, textEditorVM, composeView, scope, snackbarHostState
                    )(it)
                }
            )
        }
    }
}
