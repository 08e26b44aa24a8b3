/*
 * Builds the space settings bottom sheet, its shared row composable, a screen for choosing a feed
 * layout, and a one-line text summary of a space. SpaceSettings and ChooseLayout both read
 * currentSpace from a UserProfileViewModel taken from the view tree's ViewModelStoreOwner, so they
 * get the same instance when hosted under the same owner. Whether the space's instaUserId passes
 * isValidUserId decides if SpaceSettings shows the Instagram account row or the layout row, and
 * description() branches on the same test. Taps are only forwarded to caller lambdas; ChooseLayout
 * also keeps a local highlight and reports the tapped FeedLayout through onSelect.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.ixnerex.ingrid.common.isValidUserId
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel
import com.ixnerex.ingrid.ui.feature.tabs.home.IngridBottomSheet
import com.ixnerex.ingrid.ui.theme.Rose
import com.ixnerex.ingrid.ui.theme.WhiteAdditional

/**
 * Every callback defaults to a no-op, so a row whose handler the caller omits does nothing when
 * tapped. The rename row's title comes from the spaceName argument, not from the space read from
 * the view model, so the two can differ.
 */
@Composable
fun SpaceSettings(
    spaceName: String = "Space",
    name: () -> Unit = {},
    logoutInst: () -> Unit = {},
    layout: () -> Unit = {},
    saveCollage: () -> Unit = {},
    clone: () -> Unit = {},
    delete: () -> Unit = {},
    goToInstaAccSettings: () -> Unit = {}
) {
    // Scoped to the view's owner so the profile state is shared with the hosting screen
    val userProfileVm = hiltViewModel<UserProfileViewModel>(
        checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner())
    )
    // Unlike the profile view model, this one is resolved with the default owner from the
    // composition, not the view tree's owner.
    val instaAccVM = hiltViewModel<InstaAccVM>()
    // The State object itself is kept, not just its value, so it can be handed to
    // SpaceSettingsAttentionIcon; it reads false until showPlashka emits.
    val canLogoutInstagramState = instaAccVM.showPlashka.collectAsState(initial = false)
    // The delegated value drives the navigation arrow on the Instagram row, while the attention
    // icon reads the same State separately.
    val canLogoutInstagram by canLogoutInstagramState
    // Until currentSpace emits, the sheet renders from this placeholder space with id 0 and an
    // empty name.
    val space by userProfileVm.currentSpace.collectAsState(initial = IngridSpace(0L, ""))

    IngridBottomSheet(title = stringResource(R.string.title_space_settings)) {
        Box(modifier = Modifier.padding(bottom = 6.dp)) {
            // The background follows the system dark theme setting rather than MaterialTheme
            // colors.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (!isSystemInDarkTheme()) WhiteAdditional else Color.Black,
                        RoundedCornerShape(10.dp)
                    )
            ) {
                SpaceSettingsItem(
                    iconId = R.drawable.ic_edit,
                    title = spaceName,
                    subtitle = stringResource(R.string.rename),
                    onClick = { name() }
                )
                Divider()
                // Exactly one of the two rows is shown: the Instagram account row when the space
                // has a valid Instagram user id, otherwise the layout row.
                if (space.instaUserId.isValidUserId()) {
                    // Collected inside the branch, so this subscription exists only while the
                    // Instagram row is composed; the title is empty until the user name emits.
                    val instName = userProfileVm.currentInstUserName.collectAsState(initial = "")
                    // The whole row stays clickable whether or not canLogoutInstagram is true;
                    // only the trailing arrow depends on it.
                    SpaceSettingsItem(
                        iconId = R.drawable.ic_instagram_logo,
                        title = instName.value,
                        subtitle = "Insta acc settings",
                        navArrow = canLogoutInstagram,
                        customContent = { with(SpaceSettingsAttentionIcon(canLogoutInstagramState)) { Content() } },
                        onClick = { goToInstaAccSettings() }
                    )
                    Divider()
                } else {
                    // The title is the subtitle text of the space's current layout, and this row
                    // always shows the arrow because it leads to ChooseLayout-style selection.
                    SpaceSettingsItem(
                        iconId = R.drawable.ic_layout,
                        title = space.layout.toSubTitle(),
                        subtitle = stringResource(R.string.layout),
                        navArrow = true,
                        onClick = { layout() }
                    )
                    Divider()
                }
                // No subtitle is passed, so SpaceSettingsItem draws only the title line for this
                // and the next two rows.
                SpaceSettingsItem(
                    iconId = R.drawable.ic_download,
                    title = stringResource(R.string.save_collage_on_gallery),
                    onClick = { saveCollage() }
                )
                Divider()
                SpaceSettingsItem(
                    iconId = R.drawable.ic_clone_space,
                    title = stringResource(R.string.clone_space),
                    onClick = { clone() }
                )
                Divider()
                SpaceSettingsItem(
                    iconId = R.drawable.ic_delete,
                    title = stringResource(R.string.delete_space),
                    onClick = { delete() }
                )
            }
        }
    }
}

/**
 * Draws one fixed 56dp settings row: icon, title with optional subtitle, then optional trailing
 * content and arrow. Every caller here passes an explicit iconId.
 */
@Composable
fun SpaceSettingsItem(
    iconId: Int = 0,
    title: String = "",
    subtitle: String = "",
    navArrow: Boolean = false,
    customContent: @Composable RowScope.() -> Unit = {},
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = "space_settings_icon"
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            Text(
                text = title,
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Medium),
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )
            // An empty subtitle skips the second Text, leaving the title alone, vertically centred
            // in the row.
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.caption,
                    overflow = TextOverflow.Ellipsis, maxLines = 1
                )
            }
        }
        // The weighted spacer takes all leftover width, pushing customContent and the arrow to the
        // trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        // Runs in RowScope so custom content can use Row modifiers; the default draws nothing.
        customContent()
        if (navArrow) {
            Icon(
                painter = painterResource(id = R.drawable.ic_navigate_next),
                contentDescription = "navigate"
            )
        }

    }
}


/**
 * Looks up UserProfileViewModel through the same view-tree owner as SpaceSettings, so both screens
 * read one currentSpace when hosted under the same owner.
 */
@Composable
fun ChooseLayout(
    onSelect: (FeedLayout) -> Unit = {},
    onBackClicked: () -> Unit
) {
    val viewModel = hiltViewModel<UserProfileViewModel>(
        checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner())
    )
    // Before the first emission this is the placeholder space, whose layout seeds the highlight
    // below.
    val space by viewModel.currentSpace.collectAsState(IngridSpace(0L, ""))
    Scaffold(topBar = {
        TopAppBar(
            title = { Text("Chose Layout") },
            navigationIcon = { ChooseLayoutBackButton(onBackClicked = onBackClicked).Content() },
            backgroundColor = MaterialTheme.colors.background
        )
    }) {
        // Seeded from the layout of space, which may still be the placeholder, and re-seeded
        // whenever currentSpace emits a different layout; taps move the highlight in between.
        var selectedLayout by remember(space.layout) { mutableStateOf(space.layout) }
        // Two centred rows of two items form a two-by-two grid of the four layouts.
        Column(modifier = Modifier.padding(top = 16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Each item is highlighted when selectedLayout equals its layout. A tap sets
                // selectedLayout first, then calls onSelect, so the highlight moves at once even
                // if onSelect persists nothing. Example: with space.layout INSTAFEED, tapping
                // TIKTOK highlights only TikTok; if currentSpace later emits TIKTOK, the remember
                // key changes and the state is reseeded to the same value.
                ChooseLayoutItem(
                    data = LayoutItemData(
                        R.drawable.img_layout_inst_feed,
                        FeedLayout.INSTAFEED.toTitle(),
                        FeedLayout.INSTAFEED.toSubTitle(),
                        selectedLayout == FeedLayout.INSTAFEED
                    ),
                    onSelect = {
                        selectedLayout = FeedLayout.INSTAFEED
                        onSelect(FeedLayout.INSTAFEED)
                    }
                )
                Spacer(modifier = Modifier.width(16.dp))
                ChooseLayoutItem(
                    data = LayoutItemData(
                        R.drawable.img_layout_inst_reels,
                        FeedLayout.IGSTORY.toTitle(),
                        FeedLayout.IGSTORY.toSubTitle(),
                        selectedLayout == FeedLayout.IGSTORY
                    ),
                    onSelect = {
                        selectedLayout = FeedLayout.IGSTORY
                        onSelect(FeedLayout.IGSTORY)
                    }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Second row of the grid, laid out exactly like the first.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                ChooseLayoutItem(
                    data = LayoutItemData(
                        R.drawable.img_layout_tiktok,
                        FeedLayout.TIKTOK.toTitle(),
                        FeedLayout.TIKTOK.toSubTitle(),
                        selectedLayout == FeedLayout.TIKTOK
                    ),
                    onSelect = {
                        selectedLayout = FeedLayout.TIKTOK
                        onSelect(FeedLayout.TIKTOK)
                    }
                )
                Spacer(Modifier.width(16.dp))
                ChooseLayoutItem(
                    data = LayoutItemData(
                        R.drawable.img_layout_snapchat,
                        FeedLayout.SNAP.toTitle(),
                        FeedLayout.SNAP.toSubTitle(),
                        selectedLayout == FeedLayout.SNAP
                    ),
                    onSelect = {
                        selectedLayout = FeedLayout.SNAP
                        onSelect(FeedLayout.SNAP)
                    }
                )
            }
        }
    }
}

/**
 * For a space without a valid Instagram user id, returns the layout title and subtitle joined by
 * one space; otherwise returns the fixed text "IG account". It uses the same test as the branch in
 * SpaceSettings.
 */
fun IngridSpace.description(): String {
    return if (!instaUserId.isValidUserId()){
        "${layout.toTitle()} ${layout.toSubTitle()}"
    }
    else "IG account"
}
