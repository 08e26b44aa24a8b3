/*
 * Builds the Instagram account settings screen. A stateful wrapper reads the username, banner flag
 * and space from InstaAccVM and derives the values the UI needs. A stateless screen then draws the
 * link banner, the account row with logout, and the notification switch. Everything sits inside a
 * modal bottom sheet that holds the Facebook link prompt. A one-time effect feeds tokens from
 * FBLoginVM into a collector that links the space and hides that sheet.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.ui.feature.login.insta.FBLoginVM
import com.ixnerex.ingrid.ui.feature.preview.linkFBBottomSheet
import com.ixnerex.ingrid.ui.feature.preview.FBPlashka
import com.ixnerex.ingrid.ui.feature.tabs.home.deleteDialog
import com.ixnerex.ingrid.ui.feature.tabs.settings.settingsCategory
import com.ixnerex.ingrid.ui.theme.IngridTheme

@Composable
fun InstaAccSettings(
    onback: () -> Unit = {},
    connectFB: () -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    // Starts hidden; both the token collector and the content are handed this state, which is how
    // the sheet is shown and hidden outside this function.
    val state = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val vm: InstaAccVM = hiltViewModel()
    val username = vm.currentInstUserName.collectAsState()
    // Until the flows emit, the banner flag starts false and the space starts as
    // IngridSpace.empty().
    val canLogin = vm.showPlashka.collectAsState(false)
    val spaceState = vm.space.collectAsState(IngridSpace.empty())
    // As a derived state, readers recompose only when this boolean flips, not on every space
    // emission; it gates both the banner and the notification section.
    val hasFBToken = remember { derivedStateOf { spaceState.value.fbToken.isNotEmpty() } }
    // The link banner needs the VM flag, no stored token and the space's setting (its Hide clears
    // it), so it disappears once a token is saved.
    val showPlashka = remember { derivedStateOf { canLogin.value && !hasFBToken.value && spaceState.value.settings.showPlashka } }
    // The switch position comes straight from the stored space settings, so it changes only when
    // the space flow emits a new value.
    val checked = remember { derivedStateOf { spaceState.value.settings.showNotifications } }
    // The owner comes from the view tree rather than the default LocalViewModelStoreOwner, so fbVm
    // is the instance held by that owner; requireNotNull throws IllegalArgumentException if the
    // view has no owner.
    val owner = requireNotNull(LocalView.current.findViewTreeViewModelStoreOwner())
    val fbVm: FBLoginVM = hiltViewModel(owner)
    // Keyed on Unit, the effect starts once when the screen enters composition, and its collection
    // is cancelled when the screen leaves, so tokens are handled only while it is shown.
    LaunchedEffect(Unit){
        // Each token links the space when its Instagram account is one of the token's business
        // accounts, then closes the sheet.
        fbVm.fbToken.collect(InstaAccSettingsCollector(vm, state))
    }

    ModalBottomSheetLayout(sheetState = state ,sheetContent = {
        linkFBBottomSheet(connectFB)
    }) {
        Scaffold(
            topBar = {
                InstaAccSettingsAppBar(onback)
            }, content = {
                InstaAccSettingsContent(showPlashka, scope, state, vm, onback, checked, hasFBToken, username)(it)
            }
        )
    }

}
/**
 * Everything is drawn from parameters except the logout confirmation flag; the defaults give a
 * layout with the banner shown and no token.
 */
@Composable
fun screen(
    showFBLoginPlashka :Boolean = true,
    showFBLinkDialog :()->Unit = {},
    hideFbPlashka : ()->Unit = {},
    logout:()->Unit = {},
    notificationChecked :Boolean = false,
    onChecked:(Boolean)-> Unit = {},
    hasFBToken :Boolean = false,
    username : String = "User Name",
){
    // Kept across recompositions by remember but not across configuration changes, so an open
    // logout dialog closes on rotation.
    var showDialog by remember {
        mutableStateOf(false)
    }
    Column(modifier = Modifier.padding(16.dp)){
        if(showFBLoginPlashka){
            FBPlashka(setup = showFBLinkDialog, hide = hideFbPlashka)
            Spacer(modifier = Modifier.height(8.dp) )
        }
        settingsCategory(title = "Account") {
            Row(modifier = Modifier.padding(16.dp) ) {
                Image(painter = painterResource(id = R.drawable.ic_instagram_logo),
                    contentDescription = "icon",
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
                )
                Spacer(modifier = Modifier.width(8.dp) )
                Text( text = username, modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.width(8.dp) )
                // Only opens the confirmation; logout itself runs from the dialog.
                Text(text ="Logout", modifier = Modifier.clickable { showDialog = true }, color = MaterialTheme.colors.primary)
            }

        }
        Spacer(modifier = Modifier.height(8.dp) )
        Text(text = "After exiting, we will delete this space and it cannpt be restored")
        Spacer(modifier = Modifier.height(8.dp) )
        // The notification switch and the auto-publish note appear only when a Facebook token is
        // stored.
        if(hasFBToken){
            settingsCategory(title = "Notification after Auto Publish") {
                Row(modifier = Modifier.padding(16.dp)) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_notification),
                        contentDescription = "iconnotification"
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = "Notification", modifier = Modifier.weight(1f))
                    Switch(checked = notificationChecked, onCheckedChange = onChecked)
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = "Auto Publish allows media to be published to Instagram Business Accounts without the need for push notifications.")
        }
    }

if(showDialog){
    // The first callback only closes the dialog; the second closes it first and then calls logout.
    deleteDialog({showDialog = false},{showDialog = false ; logout()})
}

}
/**
 * With the defaults, the preview shows the banner and the placeholder username and hides the
 * notification section.
 */
@Preview
@Composable
private fun prev() {
    IngridTheme {
        screen()
    }
}
