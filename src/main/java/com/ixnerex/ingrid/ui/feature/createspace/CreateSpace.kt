package com.ixnerex.ingrid.ui.feature.createspace

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.ui.feature.login.insta.FBLoginVM
import com.ixnerex.ingrid.ui.feature.login.insta.InstaSharingVM
import kotlinx.coroutines.flow.collect

// Wires the Instagram login and Facebook token flows to the feed selection screens.
@Composable
fun CreateSpace(
    loginVM: InstaSharingVM,
    connectInstagram: () -> Unit = {},
    connectFB: () -> Unit = {},
    createSpace: (FeedLayout, String, FbToken, String) -> Unit = { _, _, _, _ -> },
) {
    var selectFbPageToken by remember { mutableStateOf(FbToken.empty()) }
    // The view model is scoped to the view's ViewModelStoreOwner.
    val vm: FBLoginVM = hiltViewModel(
        checkNotNull(ViewTreeViewModelStoreOwner.get(LocalView.current)),
    )
    var fbFeed by remember { mutableStateOf(FeedLayout.INSTAFEED) }

    // Keyed on Unit, each collector starts once and stops when this leaves composition.
    LaunchedEffect(Unit) {
        vm.fbToken.collect { selectFbPageToken = it }
    }

    LaunchedEffect(Unit) {
        loginVM.instaUserId.collect {
            // An Instagram-only space carries an empty token and name.
            createSpace(FeedLayout.INSTAFEED, it, FbToken.empty(), "")
        }
    }

    // A non-empty token switches to page selection; an empty one shows the connect screen.
    if (!selectFbPageToken.isEmpty()) {
        selectFbPage(
            selectFbPageToken
        ) { spaceId, token, name ->
            createSpace(fbFeed, spaceId, token, name)
        }
    } else {
        // The chosen layout is stored before connectFB runs, so the later page selection creates
        // the space with that layout.
        screen(connectInstagram, { fbFeed = it; connectFB() }, { createSpace(it, "", FbToken.empty(), "") })
    }
}
