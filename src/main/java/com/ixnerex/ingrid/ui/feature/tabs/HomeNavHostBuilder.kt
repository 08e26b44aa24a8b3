/*
 * Builds the home navigation graph out of three nested graphs: posts, calendar and settings. Each
 * nested graph has its own start leaf and further leaves. HomeNavHostBuilder is a function on
 * NavGraphBuilder. It turns its constructor callbacks and shared UI state into the callbacks each
 * screen expects. Those callbacks can set the bottom sheet content and show the sheet, open the
 * drawer, or pass the chosen feed layout to the view model. Leaves inside a graph move between
 * each other through the shared NavHostController, either by navigate or by popBackStack.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.ui.feature.tabs.calendar.monthlyCalendarView
import com.ixnerex.ingrid.ui.feature.tabs.calendar.weekCalendarView
import com.ixnerex.ingrid.ui.feature.tabs.posts.ChooseLayout
import com.ixnerex.ingrid.ui.feature.tabs.posts.InstaAccSettings
import com.ixnerex.ingrid.ui.feature.tabs.posts.PostsScreen
import com.ixnerex.ingrid.ui.feature.tabs.settings.Settings
import com.ixnerex.ingrid.ui.feature.tabs.settings.SpecialFonts

import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post
import com.ixnerex.ingrid.ui.feature.tabs.home.BottomSheetContentType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the callbacks and state that the screens share, so applying one instance to a
 * NavGraphBuilder registers every graph with the same sheet, drawer and view model.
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
    /**
     * The calendar's click handler sends a Post to instaPostClick or postClick depending on its
     * runtime type, and a Post of any other subtype is silently ignored.
     */
    override fun invoke(navHost: NavGraphBuilder) {
        // For both sheet actions, the content is set before show() is launched, so the sheet opens
        // with the right content. show() and drawer open() are suspend calls, so they go through
        // scope.launch.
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

        // The settings graph reuses onBuy, so subscribing starts the same flow from here as from
        // the posts screen.
        navHost.addSettingsTopLevel(
            navController = navController,
            onSubscribeToPlus = onBuy,
            onNotesClick = onNotesClick
        )
    }
}

/**
 * The posts graph is reached through Screen.Posts.route and opens at PostsList.
 */
private fun NavGraphBuilder.addPostsTopLevel(
    navController: NavHostController,
    onEditClick: () -> Unit,
    onPostClick: (IngridPost) -> Unit,
    onInstaPostClick: (InstaPost) -> Unit,
    onDrawerClick: () -> Unit,
    onSpaceSettingsClick: () -> Unit,
    onFeedLayoutSelected: (FeedLayout) -> Unit,
    onSubscribeToPlus: () -> Unit,
    onConnectFB: () -> Unit,
) {
    navigation(route = Screen.Posts.route, startDestination = LeafScreen.PostsList.route) {
        composable(LeafScreen.PostsList.route) {
            // addClick gets onEditClick, which puts SelectMedia into the bottom sheet and shows
            // it.
            PostsScreen(
                addClick = onEditClick,
                postClick = onPostClick,
                instaPost = onInstaPostClick,
                openDrawer = onDrawerClick,
                settingsClick = onSpaceSettingsClick,
                onBuy = onSubscribeToPlus,
            )
        }
        composable(LeafScreen.Layout.route) {
            // A chosen layout is only passed to onFeedLayoutSelected. This screen navigates only
            // through its back callback.
            ChooseLayout(onSelect = onFeedLayoutSelected, onBackClicked = { navController.popBackStack() })
        }
        composable(LeafScreen.InstaAccSettings.route) {
            InstaAccSettings(onback = { navController.popBackStack() }, connectFB = onConnectFB)
        }
    }
}

/**
 * The calendar graph opens at the month view. A day picked there leads to the week view for that
 * time.
 */
private fun NavGraphBuilder.addCalendarTopLevel(
    navController: NavHostController,
    calendarPostsState: State<List<Post>>,
    onPostClick: (Post) -> Unit,
) {
    navigation(route = Screen.Calendar.route, startDestination = LeafScreen.CalendarMonth.route) {
        composable(LeafScreen.CalendarMonth.route) {
            // Reading calendarPostsState.value inside the composable makes the month view
            // recompose whenever the post list changes. A chosen time is turned into a week route
            // by createRoute.
            monthlyCalendarView(calendarPostsState.value) { time ->
                navController.navigate(LeafScreen.CalendarWeek.createRoute(time))
            }
        }
        // The "time" argument is read as a Long. If the arguments bundle is null, the week view
        // gets 0L.
        composable(LeafScreen.CalendarWeek.route, arguments = listOf(navArgument("time", LongNavArgument))) {
            weekCalendarView(calendarPostsState.value, it.arguments?.getLong("time") ?: 0L, onPostClick)
        }
    }
}

/**
 * The settings graph has a list screen and a fonts screen. The opt-in covers the experimental
 * foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun NavGraphBuilder.addSettingsTopLevel(
    navController: NavHostController,
    onSubscribeToPlus: () -> Unit,
    onNotesClick: () -> Unit,
) {
    navigation(route = Screen.Settings.route, startDestination = LeafScreen.SettingsList.route) {
        composable(LeafScreen.SettingsList.route) {
            // Of the three callbacks, only fonts navigates, to the Fonts leaf in this graph.
            // hashTags gets the notes callback.
            Settings(
                hashTags = onNotesClick,
                fonts = { navController.navigate(LeafScreen.Fonts.route) },
                premium = onSubscribeToPlus
            )
        }
        composable(LeafScreen.Fonts.route) {
            // Back pops Fonts, which returns to the settings list.
            SpecialFonts(onBack = { navController.popBackStack() })
        }
    }
}
