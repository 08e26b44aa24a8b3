/*
 * Builds the home screen in Compose: homeMain gathers state from a user-profile view model and a
 * billing view model and wraps a scaffold with a bottom bar, a drawer, a snackbar host and the
 * main content inside a modal bottom sheet. One remembered content-type state chooses the sheet's
 * body. A second remembered dialog-type state is handed to the sheet actions and the main content,
 * and MainDialogs switches on it to show a rename, delete or logout dialog. Confirming a dialog
 * resets that state to NONE, then updates or removes the current space through the view model.
 * currentScreenAsState turns navigation destination changes into a tab-selection state.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.insets.LocalWindowInsets
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post
import com.ixnerex.ingrid.common.viewHiltViewModel
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.ui.feature.buy.BillingViewModel
import com.ixnerex.ingrid.ui.feature.tabs.home.AddBottomSheet
import com.ixnerex.ingrid.ui.feature.tabs.home.BottomSheetContentType
import com.ixnerex.ingrid.ui.feature.tabs.home.HomeDialogType
import com.ixnerex.ingrid.ui.feature.tabs.home.deleteDialog
import com.ixnerex.ingrid.ui.feature.tabs.home.LogoutDialog
import com.ixnerex.ingrid.ui.feature.tabs.home.renameDialog
import com.ixnerex.ingrid.ui.feature.tabs.posts.SpaceSettings

/**
 * Every callback defaults to a no-op. One coroutine scope, one sheet state and one snackbar host
 * state are shared by the sheet actions, the drawer and the content, so any of them can drive the
 * same sheet and snackbar.
 */
@ExperimentalFoundationApi
@Composable
fun homeMain(
    addGallery: (planId: Long) -> Unit = {},
    addPexels: (planId: Long) -> Unit = {},
    addUnsplash: (planId: Long) -> Unit = {},
    postClick: (IngridPost) -> Unit = {},
    instaPostClick: (InstaPost) -> Unit = {},
    createSpace: () -> Unit = {},
    onBuy: () -> Unit = {},
    onNotesClick: () -> Unit = {},
    connectFB: () -> Unit = {},
) {
    val context = LocalContext.current

    // One controller goes to the sheet actions (layout, account settings), the bottom bar and the
    // content, so sheet items and tabs navigate the same graph.
    val navController: NavHostController = rememberNavController()

    val vm = viewHiltViewModel<UserProfileViewModel>()
    // Each flow has an initial value so the first composition can draw before the view model
    // emits: empty lists, space id 0L and a placeholder IngridSpace(0L, ""). Until then the
    // settings sheet shows a blank space name.
    val calendarPostsState = vm.callendarPosts.collectAsState(initial = listOf<Post>())
    val spaces = vm.ingridSpaces.collectAsState(initial = listOf())
    val currentSpaceId = vm.currentSpaceId.collectAsState(initial = 0L)
    val currentSpace = vm.currentSpace.collectAsState(initial = IngridSpace(0L, ""))

    val billingVm = viewHiltViewModel<BillingViewModel>()
    // Starts false until the LiveData delivers a value. It is passed on as the State object rather
    // than its value.
    val isPremium = billingVm.isUserPremium.observeAsState(initial = false)

    val scope = rememberCoroutineScope()
    val bottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // Remembered across recompositions and starts as SelectMedia, so the sheet shows the media
    // choices until something writes SpaceSettings here.
    val bottomSheetContent = remember { mutableStateOf<BottomSheetContentType>(BottomSheetContentType.SelectMedia()) }

    // NONE is the idle value; MainDialogs draws nothing for it.
    val bottomSheetDialog = remember {
        mutableStateOf(HomeDialogType.NONE)
    }

    val snackbarHostState = remember { SnackbarHostState() }
    // The same host is passed to the scaffold and to the sheet actions and content, so a message
    // shown from any of them appears in the scaffold's snackbar area.
    val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)

    val ingridPosts by vm.ingridPosts.collectAsState(emptyList())
    val instaPosts by vm.currentSpaceInstaPost.collectAsState(emptyList())

    // derivedStateOf recomputes only when either delegated list changes. Ingrid posts come first:
    // 3 ingrid posts and 2 insta posts give 5 items, with the insta posts at indices 3 and 4. The
    // State itself is passed to the collage action.
    val feedPosts = remember { derivedStateOf<List<Post>> { ingridPosts + instaPosts } }
    ModalBottomSheetLayout(
        sheetContent = {
            when (val t = bottomSheetContent.value) {
                is BottomSheetContentType.SelectMedia -> {
                    // Gallery, Unsplash and Pexels-pick receive the current SelectMedia instance
                    // t. The placeholder action goes through the view model instead.
                    AddBottomSheet(
                        photo = GallerySelectAction(scope, bottomSheetState, addGallery, t),
                        placeHolder = PlaceholderAction(scope, bottomSheetState, vm),
                        unsplash = UnsplashSelectAction(scope, bottomSheetState, addUnsplash, t),
                        pexels = LaunchHideSheetAddPexels(scope, bottomSheetState, addPexels, t)
                    )
                }
                is BottomSheetContentType.SpaceSettings -> {
                    // Rename, delete and logout get bottomSheetDialog; that shared state is how a
                    // settings choice reaches MainDialogs.
                    SpaceSettings(
                        spaceName = currentSpace.value.name,
                        name = LaunchHideSheetRename(scope, bottomSheetState, bottomSheetDialog),
                        delete = DeleteDialogAction(scope, bottomSheetState, bottomSheetDialog),
                        layout = LaunchHideSheetNavigateLayout(scope, bottomSheetState, navController),
                        saveCollage = LaunchHideSheetSaveCollage(scope, bottomSheetState, context, snackbarHostState, feedPosts),
                        clone = SpaceCopyClick(scope, onBuy, isPremium, bottomSheetState, vm, snackbarHostState, currentSpace),
                        logoutInst = LaunchHideSheetLogout(scope, bottomSheetState, bottomSheetDialog),
                        goToInstaAccSettings = InstaAccSettingsAction(scope, bottomSheetState, navController),
                    )
                }
            }
        },
        sheetState = bottomSheetState,
    ) {
        // Read inside the sheet's content block and handed to the bottom bar content.
        val isImeVisible = LocalWindowInsets.current.ime.isVisible
        // Each slot builds a helper object and invokes it on the spot; the drawer uses with(...) {
        // invoke() } for the same call.
        Scaffold(
            scaffoldState = scaffoldState,
            bottomBar = { BottomNavigationContent(navController, isImeVisible)() },
            snackbarHost =  { SnackbarHostContent(snackbarHostState)(it) },
            drawerContent = { with(DrawerMenuContent(spaces, currentSpaceId, scope, vm, scaffoldState, createSpace, onBuy, isPremium)) { invoke() } },
            drawerShape = RectangleShape,
            content = {
                HomeMainContent(
                    navController,
                    vm,
                    bottomSheetDialog,
                    postClick,
                    instaPostClick,
                    onBuy,
                    connectFB,
                    calendarPostsState,
                    onNotesClick,
                    scope,
                    bottomSheetContent,
                    bottomSheetState,
                    scaffoldState,
                    snackbarHostState,
                )(it)
            }
        )
    }
}

/**
 * Shows at most one dialog, chosen by state.value. Dismissing only sets NONE. Confirming sets
 * NONE, then writes through vm, then reports the dialog type to onConfirm.
 */
@Composable
fun MainDialogs(vm: UserProfileViewModel, state: MutableState<HomeDialogType>, onConfirm: (HomeDialogType) -> Unit = {}) {
    // Until the flow emits, this is the placeholder IngridSpace(0, ""), and a confirm would act on
    // that placeholder.
    val space by vm.currentSpace.collectAsState(initial = IngridSpace(0, ""))


    when (state.value) {
        HomeDialogType.RENAME -> {
            // Unkeyed, so the field takes space.name once when this branch enters composition. The
            // branch leaves composition on NONE, so reopening reads the name again. A space update
            // that arrives while the dialog is open does not change the typed text.
            val name = remember { mutableStateOf(space.name) }
            // Keyed on the MutableState holder, so the close lambda is rebuilt only when a
            // different holder is passed.
            val closeDialog = remember(state) {
                { state.value = HomeDialogType.NONE }
            }
            renameDialog(name, closeDialog) {
                state.value = HomeDialogType.NONE
                Log.d("bbb", "MainDialogs: rename to $name")
                // copy keeps the id and every other field and changes only the name.
                vm.updateSpace(space.copy(name = name.value))
                onConfirm(HomeDialogType.RENAME)
            }
        }
        HomeDialogType.DELETE -> {
            val closeDialog = remember(state) {
                { state.value = HomeDialogType.NONE }
            }
            deleteDialog(closeDialog) {
                state.value = HomeDialogType.NONE
                // Removes the space value captured in this composition.
                vm.removeSpace(space)
                onConfirm(HomeDialogType.DELETE)
            }
        }
        HomeDialogType.LOGOUT -> {
            // Collected only while the LOGOUT branch is composed, starting from an empty name.
            val userName by vm.currentInstUserName.collectAsState(initial = "")
            val closeDialog = remember(state) {
                { state.value = HomeDialogType.NONE }
            }
            LogoutDialog(userName, closeDialog) {
                state.value = HomeDialogType.NONE
                // Logout writes the space back without its Instagram account instead of removing the space.
                vm.updateSpace(space.copy(instaUserId = "0", fbToken = FbToken.empty()))
                onConfirm(HomeDialogType.LOGOUT)
            }
        }
        else -> { }
    }
}

/**
 * Maps the current destination to one of the three bottom tabs through CurrentScreenListener.
 * Matching walks the destination's hierarchy, so any screen nested under a tab's graph still
 * selects that tab. Unmatched destinations keep the previous selection.
 */
@Composable
internal fun NavController.currentScreenAsState(): State<Screen> {
    // Posts is the selection until the listener reports a matching destination.
    val selectedItem = remember { mutableStateOf<Screen>(Screen.Posts) }

    // Keyed on the controller, so a different controller disposes this effect and registers a
    // fresh listener.
    DisposableEffect(this) {
        val listener = CurrentScreenListener(selectedItem)
        addOnDestinationChangedListener(listener)

        // Compose disposes the returned object when the key changes or this call leaves
        // composition.
        CurrentScreenDisposable(this@currentScreenAsState, listener)
    }
    // The MutableState is returned typed as State, so callers read the selection without writing
    // it.
    return selectedItem
}
