/*
 * Renders the preview destination and picks one of two screens from the navigation arguments. A
 * non-blank instaPostId shows the Instagram preview. Otherwise PreviewMain shows the local post
 * with the id argument and gets callbacks for media, navigation, publishing, deleting, text
 * editing, buying and Facebook login. Text saved in the shared editor flows back into that post
 * through a coroutine keyed to the post's view model.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.ui.feature.posttext.TextEditorVM
import com.ixnerex.ingrid.ui.feature.preview.InstaPreview
import com.ixnerex.ingrid.ui.feature.preview.PreviewMain
import com.ixnerex.ingrid.ui.feature.preview.instaPreviewVM
import com.ixnerex.ingrid.ui.feature.preview.previewVM
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class PreviewEntryContent(
    private val fragment: UserProfileFragment,
    private val navController: NavHostController,
    private val textEditorVM: TextEditorVM,
    private val thisApply: ComposeView,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        entry: NavBackStackEntry,
    ) {
        // This runs on each recomposition, as on the create-space screen, so the shared token is
        // reset whenever either preview shows.
        fragment.fbloginSharingVM.fbToken.tryEmit(FbToken.empty())
        // A missing bundle or key gives an empty string, which selects the local preview.
        val instaPostId = entry.arguments?.getString("instaPostId") ?: ""
        // An Instagram post id selects the Instagram preview, otherwise the local preview by id is shown
        if (instaPostId.isNotBlank()) {
            InstaPreview(
                instaPreviewVM(instaPostId),
                NavigateUpCallback(navController),
            )
        } else {
            // A missing bundle gives 0L, and Bundle.getLong also returns 0L for a missing key.
            val vm = previewVM(entry.arguments?.getLong("id") ?: 0L)
            // Saves the editor's text into this post; it restarts only when vm changes.
            LaunchedEffect(vm) { collectEditedText(textEditorVM, vm) }
            PreviewMain(
                vm,
                SelectMediaAction(thisApply),
                NavigateUpAction(navController),
                ShowPublishSheet(fragment),
                PreviewSnackbarLauncher(scope, vm, snackbarHostState),
                PreviewEditTextHandler(textEditorVM, navController, vm),
                FragmentConsumer(fragment),
                NavigateToBuy(navController),
                LaunchPostDeletedSnackbar(scope, snackbarHostState),
                LoginFacebookAction(fragment),
            )
        }
    }
}
