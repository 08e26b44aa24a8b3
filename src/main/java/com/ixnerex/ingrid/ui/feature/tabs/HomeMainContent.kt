/*
 * Renders the home screen body inside a padded Box, made of a NavHost and MainDialogs. The NavHost
 * starts at the posts route and takes its graph from HomeNavHostBuilder, and MainDialogs is driven
 * by the view model and the dialog state. The constructor only stores callbacks and shared state,
 * and each invoke passes them onward. The arguments are split between the navigation builder and
 * the dialog handler, so neither child receives all of them.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post
import com.ixnerex.ingrid.ui.feature.tabs.home.BottomSheetContentType
import com.ixnerex.ingrid.ui.feature.tabs.home.HomeDialogType
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the composable function type lets an instance be passed directly as a Scaffold
 * content slot, which supplies the PaddingValues.
 */
class HomeMainContent(
    private val navController: NavHostController,
    private val vm: UserProfileViewModel,
    private val dialogContent: MutableState<HomeDialogType>,
    private val postClick: (IngridPost) -> Unit,
    private val instaPostClick: (InstaPost) -> Unit,
    private val onBuy: () -> Unit,
    private val connectFB: () -> Unit,
    private val calendarPostsState: State<List<Post>>,
    private val onNotesClick: () -> Unit,
    private val scope: CoroutineScope,
    private val bottomSheetContent: MutableState<BottomSheetContentType>,
    private val bottomState: ModalBottomSheetState,
    private val scaffoldState: ScaffoldState,
    private val snackbarHostState: SnackbarHostState,
): @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Applying innerPadding to the Box insets both the navigation content and the dialogs,
        // keeping them clear of whatever space the caller reserved.
        Box(modifier = Modifier.padding(innerPadding)) {
            NavHost(
                navController = navController,
                startDestination = Screen.Posts.route,
                builder = HomeNavHostBuilder(
                    navController,
                    postClick,
                    instaPostClick,
                    onBuy,
                    connectFB,
                    calendarPostsState,
                    onNotesClick,
                    scope,
                    bottomSheetContent,
                    bottomState,
                    scaffoldState,
                    vm
                )
            )

            // Declared after NavHost, so anything it lays out in the Box stacks above the current
            // destination. The scope and snackbarHostState reach it only through
            // HomeDialogHandler.
            MainDialogs(vm, dialogContent,
                HomeDialogHandler(
                    scope,
                    snackbarHostState
                )
            )
        }
    }
}
