/*
 * Creates a space from the layout and account picked on the create screen, then navigates to the
 * main route after popping the back stack. Title and user id are worked out in a coroutine on the
 * given scope, so invoke returns before the space exists.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import android.util.Log
import androidx.navigation.NavHostController
import com.ixnerex.ingrid.common.isValidUserId
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.ui.feature.login.insta.InstaSharingVM
import com.ixnerex.ingrid.ui.feature.tabs.posts.toTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CreateSpaceLauncher(
    private val scope: CoroutineScope,
    private val vm: UserProfileViewModel,
    private val sharingVM: InstaSharingVM,
    private val navController: NavHostController,
) : (FeedLayout, String, FbToken, String) -> Unit {
    override fun invoke(
        layout: FeedLayout,
        instaUserId: String,
        fbToken: FbToken,
        titleName: String,
    ) {
        // The shared user id is reset to "0" at once, so a create screen composed again meanwhile
        // doesn't create this account's space a second time.
        sharingVM.instaUserId.tryEmit("0")
        scope.launch {
            Log.d("bbb", "onCreateView: instauserId: $instaUserId")
            // With an invalid id the title comes from the layout; with a valid id and a non-empty
            // token it is titleName; otherwise vm fetches the Instagram username.
            val title =
                if (!instaUserId.isValidUserId()) layout.toTitle() else if (!fbToken.isEmpty()) titleName else vm.getInstaUsername(
                    instaUserId
                )
            // Uses the captured parameter, not the shared value reset to "0" above.
            val userId = if (layout == FeedLayout.INSTAFEED) instaUserId else "0"
            vm.createSpace(layout, title, userId, fbToken)
            navController.navigate(RootScreen.Main.route, PopUpToStart)
        }
    }
}
