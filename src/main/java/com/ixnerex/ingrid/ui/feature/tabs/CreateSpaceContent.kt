/*
 * Renders the create-space destination by resetting the shared Facebook token to an empty one and
 * then showing CreateSpace. CreateSpace receives callbacks that open Instagram login, start
 * Facebook login on the fragment, and create a space and then return to the main route.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.ui.feature.createspace.CreateSpace
import com.ixnerex.ingrid.ui.feature.login.insta.InstaSharingVM
import kotlinx.coroutines.CoroutineScope

internal class CreateSpaceContent(
    private val fragment: UserProfileFragment,
    private val sharingVM: InstaSharingVM,
    private val thisApply: ComposeView,
    private val scope: CoroutineScope,
    private val vm: UserProfileViewModel,
    private val navController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        entry: NavBackStackEntry,
    ) {
        Log.d("bbb", "onCreateView: create space event")
        // This is a side effect in the composable body, so it runs on every recomposition and
        // resets any token a Facebook login set meanwhile.
        fragment.fbloginSharingVM.fbToken.tryEmit(FbToken.empty())
        CreateSpace(
            sharingVM,
            OpenInstaLogin(thisApply),
            FbLoginAction(fragment),
            CreateSpaceLauncher(scope, vm, sharingVM, navController),
        )
    }
}
