package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post
import com.ixnerex.ingrid.ui.feature.tabs.home.BottomSheetContentType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements (NavGraphBuilder) -> Unit, so an instance can be passed wherever a nav graph builder
 * lambda is expected. It registers the posts, calendar and settings destinations.
 */
internal class HomeNavHostBuilder(
    private val navController: NavHostController,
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
    private val vm: UserProfileViewModel
): (NavGraphBuilder) -> Unit {
    override fun invoke(navHost: NavGraphBuilder) {
        // Each sheet action sets the bottom sheet content before showing the sheet, so it opens on
        // the chosen content. Showing the sheet and opening the drawer are suspend calls, so they
        // are launched in scope.
        navHost.addPostsTopLevel(
            navController = navController,
            onEditClick = {
                bottomSheetContent.value = BottomSheetContentType.SelectMedia()
                scope.launch { bottomState.show() }
            },
            onPostClick = postClick,
            onInstaPostClick = instaPostClick,
            onDrawerClick = {
                scope.launch { scaffoldState.drawerState.open() }
            },
            onSpaceSettingsClick = {
                bottomSheetContent.value = BottomSheetContentType.SpaceSettings
                scope.launch { bottomState.show() }
            },
            onFeedLayoutSelected = { vm.setCurrentFeedLayout(it) },
            onSubscribeToPlus = onBuy,
            onConnectFB = connectFB
        )

        // Calendar posts may come from Instagram or from the app itself
        navHost.addCalendarTopLevel(
            navController = navController,
            calendarPostsState = calendarPostsState,
            onPostClick = {
                if (it is InstaPost) instaPostClick(it)
                else if (it is IngridPost) postClick(it)
            }
        )

        // Settings shares onBuy with the posts tab, so both trigger the same purchase callback.
        navHost.addSettingsTopLevel(
            navController = navController,
            onSubscribeToPlus = onBuy,
            onNotesClick = onNotesClick
        )
    }
}
