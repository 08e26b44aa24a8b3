/*
 * Builds the Compose UI for a user profile screen that lives in a ComposeView. It pads the content
 * for system bars and the keyboard, gets the view models, builds a Coil image loader that can read
 * video frames, and creates shared snackbar and note state, then passes all of it to
 * NavHostContent inside a Scaffold. UserProfileViewModel, TextEditorVM and NotesVM are scoped to
 * the hosting view's ViewModelStoreOwner, while InstaSharingVM comes from fragment.owner. A
 * one-time effect then runs observeIngridSpaces with the root view model and the nav controller.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import coil.ImageLoader
import coil.decode.VideoFrameDecoder
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.navigationBarsWithImePadding
import com.google.accompanist.insets.statusBarsPadding
import com.ixnerex.ingrid.core.entity.Note
import com.ixnerex.ingrid.ui.feature.login.insta.InstaSharingVM
import com.ixnerex.ingrid.ui.feature.posttext.TextEditorVM
import com.ixnerex.ingrid.ui.feature.tabs.settings.notes.NotesVM
import android.net.Uri
import java.io.File

/**
 * Content must be composed where LocalView has a view tree ViewModelStoreOwner, otherwise each
 * checkNotNull below throws IllegalStateException.
 */
class ProfileInsetsContent(
    private val fragment: UserProfileFragment,
    private val view: ComposeView
) {
    @OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
    @Composable
    fun Content() {

        // With insets animations off, the padding below jumps to the final inset values instead of
        // following the keyboard animation frame by frame.
        ProvideWindowInsets(windowInsetsAnimationsEnabled = false) {

            // The bottom padding is the larger of the navigation bar and the keyboard, so content
            // stays above whichever one is showing.
            Surface(
                modifier = Modifier
                    .statusBarsPadding()
                    .navigationBarsWithImePadding(),
            ) {

                //NAV HOST NAVIGATION
                val navController = rememberNavController()
                // View models are scoped to the ViewModelStoreOwner of the hosting view
                val vmRoot = checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner()).let { viewModelStoreOwner ->
                    hiltViewModel<UserProfileViewModel>(viewModelStoreOwner)
                }
                // Uses the same owner lookup as vmRoot, so it fails in the same way when no owner
                // is found.
                val vmTextEditor = checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner()).let { viewModelStoreOwner ->
                    hiltViewModel<TextEditorVM>(viewModelStoreOwner)
                }
                val vmNotesVM = checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner()).let { viewModelStoreOwner ->
                    hiltViewModel<NotesVM>(viewModelStoreOwner)
                }

                //COROUTINE
                val coroutineScope = rememberCoroutineScope()

                //INSTAGRAM PUBLISH
                val instaSharedViewModel = hiltViewModel<InstaSharingVM>(fragment.owner)
                // The by delegate reads the collected State, so any composition that reads
                // instaUserId recomposes when the flow emits.
                val instaUserId: String by instaSharedViewModel.instaUserId.collectAsState()

                //CONTEXT
                val context = LocalContext.current
                vmRoot.currentSpace.collectAsState()


                //COIL
                val context2 = LocalContext.current
                // Remembered, so the loader is built once for as long as this composition lives.
                // The two fetchers let it take File and Uri sources, and VideoFrameDecoder turns
                // video content from them into frames. It is wrapped in mutableStateOf so that
                // NavHostContent gets a State holder.
                val imageLoader = remember {
                    mutableStateOf(
                        ImageLoader.Builder(context2)
                            .componentRegistry {
                                add(VideoFrameFileFetcher(context2), File::class.java)
                                add(VideoFrameUriFetcher(context2), Uri::class.java)
                                add(VideoFrameDecoder(context2))
                            }
                            .build()
                    )
                }


                // Remembered so the same host survives recomposition and snackbars waiting in its
                // queue are not lost.
                val snackbarHostState = remember { SnackbarHostState() }
                // The same host state goes to NavHostContent, so snackbars shown there appear in
                // UserProfileSnackbarHost.
                val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)

                // Editable note state that starts from Note.new() and is created once, then shared
                // with NavHostContent so its screens can read and replace the current note.
                val currentNote = remember { mutableStateOf(Note.new()) }

                // NavHostContent returns a function that takes the Scaffold's padding, which is
                // why it is called right away with paddingValues.
                Scaffold(
                    scaffoldState = scaffoldState,
                    snackbarHost = {
                        UserProfileSnackbarHost(snackbarHostState, it)
                    },
                    content = { paddingValues ->
                        NavHostContent(
                            navController,
                            imageLoader,
                            view,
                            fragment,
                            instaSharedViewModel,
                            coroutineScope,
                            vmRoot,
                            vmTextEditor,
                            vmNotesVM,
                            currentNote,
                            snackbarHostState
                        )(paddingValues)

                        //SIDE EFFECTS
                        // Started after the NavHost above has set the graph that it navigates in.
                        LaunchedEffect(Unit) {
                            // With Unit as its key, this effect starts once on first composition,
                            // is not restarted on recomposition, and is cancelled when the content
                            // leaves composition.
                            observeIngridSpaces(vmRoot, navController)

                        }

                    }
                )
            }
        }
    }
}
