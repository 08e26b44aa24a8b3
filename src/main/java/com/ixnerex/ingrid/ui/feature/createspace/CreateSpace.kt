/*
 * Builds the create-space flow as Jetpack Compose screens. CreateSpace starts two collectors: one
 * writes the Facebook token from FBLoginVM into a remembered state holder, and the other hands
 * Instagram user ids, together with createSpace, to a collector. While that token is empty it
 * shows the three-step wizard in screen: pick a platform, pick an account type, then
 * connectAccount routes to the Instagram, TikTok or Snapchat page. Once a token is stored,
 * selectFbPage replaces the wizard. It loads the Instagram business accounts through the Graph API
 * and reports the chosen one back to createSpace. The layout remembered in fbFeed, set when the
 * Facebook link button is pressed, is the state that carries the wizard's choice across to that
 * second screen.
 */
package com.ixnerex.ingrid.ui.feature.createspace

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.ui.feature.login.insta.FBLoginVM
import com.ixnerex.ingrid.ui.feature.login.insta.InstaSharingVM
import kotlinx.coroutines.flow.collect
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.common.orIfEmptyThen
import com.ixnerex.ingrid.data.fbgraph.net.FBApi
import com.ixnerex.ingrid.data.fbgraph.net.FbGraphRetrofitBuilder
import com.ixnerex.ingrid.data.fbgraph.net.dto.IgUserInfo
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import com.ixnerex.ingrid.ui.feature.tabs.posts.ChooseLayoutItem
import com.ixnerex.ingrid.ui.feature.tabs.posts.LayoutItemData
import com.ixnerex.ingrid.ui.feature.tabs.posts.toSubTitle
import com.ixnerex.ingrid.ui.feature.tabs.posts.toTitle
import com.ixnerex.ingrid.ui.IngridRoundButton
import com.ixnerex.ingrid.ui.IngridRoundButtonColored
import com.ixnerex.ingrid.ui.theme.IngridTheme
import androidx.compose.ui.tooling.preview.Preview
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.ColorFilter
import com.ixnerex.ingrid.ui.theme.Black2 as black2
import com.ixnerex.ingrid.ui.theme.Rose as rose
import com.ixnerex.ingrid.ui.theme.WhiteAdditional as whiteAdditional
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.transform.CircleCropTransformation

// Wires the Instagram login and Facebook token flows to the feed selection screens.
@Composable
fun CreateSpace(
    loginVM: InstaSharingVM,
    connectInstagram: () -> Unit = {},
    connectFB: () -> Unit = {},
    createSpace: (FeedLayout, String, FbToken, String) -> Unit = { _, _, _, _ -> },
) {
    // The MutableState object itself, not its value, is handed to CreateSpaceTokenCollector at 98,
    // so any value that collector stores here recomposes CreateSpace and can flip the branch at
    // 105.
    val selectFbPageToken = remember { mutableStateOf(FbToken.empty()) }
    // The view model is scoped to the view's ViewModelStoreOwner.
    val vm: FBLoginVM = hiltViewModel(
        checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner()),
    )
    // Set only by the connectFB lambda built at 112; it keeps the default INSTAFEED until then,
    // and selectFbPage's completion reads it at click time.
    var fbFeed by remember { mutableStateOf(FeedLayout.INSTAFEED) }

    // Each LaunchedEffect keyed on Unit starts once when CreateSpace enters composition and is
    // cancelled when it leaves. collect suspends for as long as its flow runs, so the two flows
    // need separate effects: a second collect in the same block would not start until the first
    // flow completed.
    LaunchedEffect(Unit) {
        vm.fbToken.collect(CreateSpaceTokenCollector(selectFbPageToken))
    }

    // The collector receives createSpace itself, so it decides the arguments for a space created
    // from an Instagram user id; this composable only forwards the callback.
    LaunchedEffect(Unit) {
        loginVM.instaUserId.collect(CreateSpaceUserIdCollector(createSpace))
    }

    // Worked case: on step 3 the user presses the Facebook link button, which sets fbFeed to
    // INSTAFEED and calls connectFB. When a token lands, this branch shows the page list, and
    // choosing page "123" calls createSpace(INSTAFEED, "123", token, name).
    if (!selectFbPageToken.value.isEmpty()) {
        selectFbPage(
            selectFbPageToken.value
        ) { spaceId, token, name ->
            createSpace(fbFeed, spaceId, token, name)
        }
    } else {
        // The second lambda stores the layout in fbFeed before calling the outer connectFB, so the
        // choice outlives the wizard, which leaves composition once the token arrives. The
        // empty-space path calls createSpace with an empty page id, FbToken.empty() and an empty
        // name.
        screen(connectInstagram, { fbFeed = it; connectFB() }, { createSpace(it, "", FbToken.empty(), "") })
    }
}

/**
 * Lists the Instagram business accounts reachable with token and lets one be picked. Loading runs
 * once through produceState and preselects the first result. The Ok button passes the chosen id,
 * the same token and a display name to finishClick.
 */
@Composable
fun selectFbPage(token: FbToken, finishClick: (pageId: String, finaltoken: FbToken, spaceName: String) -> Unit) {

    // Stays null until the load assigns the first result, and stays null for an empty list; while
    // it is null the Ok button does nothing.
    var selected by remember { mutableStateOf<IgUserInfo?>(null) }
    // produceState has no keys here, so its block runs only once per entry into composition; a
    // different token passed on a later recomposition does not restart the load.
    val pages by produceState(initialValue = listOf<IgUserInfo>()) {
        // Results go into a local list that is published once at 131, so no entry appears until
        // every igUserInfo call has returned; the calls run one after another, one per linked
        // page.
        var userInfos = mutableListOf<IgUserInfo>()
        // A new Retrofit-backed FBApi is built for each load, configured through SelectFbPageApi
        // with the given token.
        val fbApi = FbGraphRetrofitBuilder(SelectFbPageApi(token)).retrofit.create(FBApi::class.java)
        // Only pages linked to an Instagram business account are listed
        fbApi.businessAccounts().items.forEach { fbConnectedPage ->
            val id = fbConnectedPage.instagramBusinessAccount.id
            // Example: three connected pages where one has an empty business-account id give two
            // igUserInfo calls and two entries in the list.
            if (id.isNotEmpty()) {
                val userInfo = fbApi.igUserInfo(id)
                userInfos.add(userInfo)
            }
        }
        // value is assigned before selected, and both come after the loop, so the first account is
        // highlighted as soon as the list appears.
        value = userInfos
        selected = userInfos.firstOrNull()
    }
    Box(
        Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(Modifier.height(40.dp))
            Text(
                stringResource(R.string.select_fb_page),
                modifier = Modifier.padding(horizontal = 58.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6.copy(fontSize = 24.sp)
            )
            Spacer(Modifier.height(20.dp))
            // Each entry's profile picture URL is parsed into a Uri for the Coil painter in
            // selectAcc, and a click makes that entry the selection.
            pages.forEach { userInfo ->
                selectAcc(
                    userInfo.name.ifEmpty { userInfo.username }, // Fallback to username, albeit w/o @
                    Uri.parse(userInfo.profilePictureUrl),
                    selected == userInfo
                ) {
                    selected = userInfo
                }
            }
        }
        // This uses the filled variant because outlined defaults to false, and it is anchored to
        // the bottom-end corner over the list.
        circleButton(
            Modifier.align(Alignment.BottomEnd),
            {
                // The name is read again from selected inside the click handler: a non-null name
                // goes through orIfEmptyThen with the username, and a null name falls back to "".
                // If no account is selected, finishClick is not called.
                selected?.id?.let {
                    finishClick.invoke(
                        it,
                        token,
                        selected?.name?.let { name -> name.orIfEmptyThen(selected?.username) } ?: ""
                    )
                }
            }
        ) {
            Text("Ok")
        }
    }
}

// Round 48dp button; outlined variant uses the theme background and a border matching the system theme.
@Composable
fun circleButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    outlined: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    // A 60dp corner radius on a 48dp box makes the corners meet, so both variants draw as circles.
    // The outlined border colour follows the system dark-mode setting rather than the app theme.
    if (outlined){
        OutlinedButton(
            onClick = onClick,
            shape = RoundedCornerShape(60.dp),
            border = BorderStroke(
                width = 1.dp, color = if (isSystemInDarkTheme()) Color.White else Color.Black
                                 ) ,
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = MaterialTheme.colors.background),
            modifier = modifier.size(48.dp),
            content = content
        )
    } else {
        // The filled variant keeps ButtonDefaults colours; only the shape and size are set.
        Button(
            onClick = onClick,
            shape = RoundedCornerShape(60.dp),
            modifier = modifier.size(48.dp),
            content = content
        )
    }
}

// Three-step wizard: choose platform, choose account type, connect account.
@Composable
private fun screen(
    connectInstagram: () -> Unit = {},
    connectFB: (FeedLayout) -> Unit = {},
    createClick: (FeedLayout) -> Unit = {}
) {
    // step moves only between 1 and 3. The platform and account-type choices are remembered here
    // rather than in the step composables, so they survive going back and forward while those
    // children leave and re-enter composition.
    var step by remember { mutableStateOf(1) }
    val platform = remember { mutableStateOf(Platform.INSTA) }
    val accountType = remember { mutableStateOf(AccountType.PROFESSIONAL) }
    // Any step other than 1 or 2 uses the connect title, matching the else branch at 232.
    val title = when (step) {
        1 -> stringResource(R.string.choose_your_platform)
        2 -> stringResource(R.string.choose_type_account)
        else -> stringResource(R.string.connect_account)
    }
    Column(modifier = Modifier.padding(16.dp)) {
        Spacer(Modifier.height(100.dp))
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Medium)
        )
        Spacer(Modifier.height(44.dp))
        // weight(1f) gives this box all the height left after the title and spacers, which keeps
        // the navigation row pinned at the bottom.
        Box(modifier = Modifier.weight(1f)) {
            when (step) {
                1 -> platformList(selectedState = platform)
                // The current platform is passed by value, so the account-type list is rebuilt for
                // whichever platform step 1 left selected.
                2 -> accountTypeSelect(selectedState = accountType, platform = platform.value)
                else -> connectAccount(platform.value, accountType.value, connectFB, connectInstagram, createClick)
            }
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            // The back button appears only from step 2. Example: on step 3 a tap sets step to 2,
            // and coerceAtLeast keeps the value from going below 1.
            if (step > 1) {
                circleButton(
                    Modifier.align(Alignment.CenterStart),
                    { step = (step - 1).coerceAtLeast(1) },
                    true
                ) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
            // The forward button is filled and hidden on step 3, where the connect pages supply
            // their own actions; coerceAtMost caps the value at 3.
            if (step < 3) {
                circleButton(
                    Modifier.align(Alignment.CenterEnd),
                    { step = (step + 1).coerceAtMost(3) }
                ) {
                    Icon(Icons.Filled.ArrowForward, contentDescription = null)
                }
            }
            // Shows the position as plain text, for example "2 of 3"; the total is fixed in the
            // string.
            Text(
                text = "$step of 3",
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * For INSTA it shows the professional item, which carries the autoposting badge, and the personal
 * item; the empty-projects item is shown for every platform. Each click writes its AccountType
 * into the state shared with screen.
 */
@Composable
fun accountTypeSelect(
    modifier: Modifier = Modifier,
    selectedState: MutableState<AccountType>,
    platform: Platform,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // TikTok and Snap start with the empty account type selected
        LaunchedEffect(Unit) {
            // Without this reset, the remembered PROFESSIONAL default would stay selected with no
            // visible item for it. The effect runs once per entry into step 2, so going back and
            // choosing INSTA afterwards leaves EMPTY selected.
            if (platform == Platform.TIKTOK) {
                selectedState.value = AccountType.EMPTY
            }

            if (platform == Platform.SNAP) {
                selectedState.value = AccountType.EMPTY
            }
        }

        // Only Instagram offers a choice between professional and personal accounts; for the other
        // platforms this block adds nothing.
        if (platform == Platform.INSTA) {
            selectableItem(
                title = stringResource(R.string.professional),
                subtitleSelected = stringResource(R.string.professional_sub),
                icon = R.drawable.ic_professional,
                selected = selectedState.value == AccountType.PROFESSIONAL,
                isAutoposting = true,
            ) {
                selectedState.value = AccountType.PROFESSIONAL
            }

            // The subtitle comes from getSubtitlePersonal and is shown only while this item is
            // selected.
            selectableItem(
                title = stringResource(R.string.personal),
                subtitleSelected = getSubtitlePersonal(platform),
                icon = R.drawable.ic_personal,
                selected = selectedState.value == AccountType.PERSONAL,
            ) {
                selectedState.value = AccountType.PERSONAL
            }
        }

        // This is the only item shown for TikTok and Snapchat, and there it is already selected by
        // the reset at 278.
        selectableItem(
            title = stringResource(R.string.empty_projects),
            subtitleSelected = getSubtitleEmpty(platform),
            icon = R.drawable.ic_empty,
            selected = selectedState.value == AccountType.EMPTY,
        ) {
            selectedState.value = AccountType.EMPTY
        }
    }
}

/**
 * INSTA and TIKTOK map to their own string resources; any other platform gets "", which
 * selectableItem treats as having no subtitle (see 778).
 */
@Composable
private fun getSubtitlePersonal(platform: Platform): String {
    return when (platform) {
        Platform.INSTA -> {
            stringResource(R.string.insta_subtitle)
        }
        Platform.TIKTOK -> {
            stringResource(R.string.tiktok_subtitle)
        }
        else -> {
            return ""
        }
    }
}

/**
 * Resolves the subtitle shown under the empty-projects item; the same resource is returned
 * whatever platform is passed.
 */
@Composable
private fun getSubtitleEmpty(platform: Platform): String {
    return stringResource(R.string.empty_subtitle)
}

// Account connection screen: picks the page to show from the platform and account type.
@Composable
fun connectAccount(
    platform: Platform,
    accType: AccountType,
    connectFB: (FeedLayout) -> Unit = {},
    connectInstagram: () -> Unit = {},
    createClick : ( layout : FeedLayout  ) -> Unit
) {
    // The layout state starts at INSTAFEED and lives here, so it resets whenever step 3 leaves and
    // re-enters composition.
    val selectedLayout = remember { mutableStateOf(FeedLayout.INSTAFEED) }
    // Routing: INSTA with PERSONAL shows the connect-Instagram page, INSTA with PROFESSIONAL shows
    // the Facebook link page, and INSTA with EMPTY shows the create button. TIKTOK and SNAP show
    // their own pages without consulting accType.
    when (platform) {
        Platform.INSTA -> {
            when (accType) {
                AccountType.PERSONAL -> {
                    InstagramPagePersonal(connectInstagram = connectInstagram)
                }
                AccountType.PROFESSIONAL -> {
                    // The lambda is remembered on the state object, not its value, so it reads
                    // selectedLayout.value when clicked and reports the current layout to
                    // connectFB.
                    val connectFBRemember = remember(connectFB, selectedLayout) {
                        {
                            connectFB(selectedLayout.value)
                        }
                    }

                    InstagramPageProfessionalEmpty(
                        connectFB = connectFBRemember,
                        layout = selectedLayout.value,
                        onSelect = { selectedLayout.value = it }
                    )
                }
                AccountType.EMPTY -> {
                    // The empty path always creates with INSTAFEED, whatever selectedLayout holds.
                    val createClickRemember = remember(createClick) {
                        {
                            createClick(FeedLayout.INSTAFEED)
                        }
                    }

                    InstagramPageProfessionalEmpty(
                        createEmpty = true,
                        layout = selectedLayout.value,
                        onSelect = { selectedLayout.value = it },
                        createClick = createClickRemember
                    )
                }
                else -> {}
            }
        }
        Platform.TIKTOK -> {

            // The page gets layout TIKTOK and a no-op onSelect, so its single layout item is
            // always shown as selected; creating passes FeedLayout.TIKTOK.
            val createClickRemember = remember(createClick) {
                {
                    createClick(FeedLayout.TIKTOK)
                }
            }

            TikTokPage(layout = FeedLayout.TIKTOK, onSelect = {}, createClick = createClickRemember)

        }
        Platform.SNAP -> {
            // The trailing lambda binds to createClick, the last parameter, while onSelect keeps
            // its default.
            SnapchatPage(layout = FeedLayout.SNAP) {

                createClick(FeedLayout.SNAP)
            }

        }
        else -> {}
    }
}

// Platform selection list: a column of selectable platform items bound to the selected state.
@Composable
private fun platformList(
    modifier: Modifier = Modifier,
    selectedState: MutableState<Platform>
) {
    // Each item is built from a Triple of (label paired with icon, isSelected, platform) and
    // destructured in let. Because platform is constant for each item, the remembered click lambda
    // never goes out of date.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Triple(
            stringResource(R.string.instagram)
                    to R.drawable.ic_instagram_logo,
            (selectedState.value == Platform.INSTA),
            (Platform.INSTA)
        ).let { (labelWithIcon, isSelected, platform) ->
            val (label, icon) = labelWithIcon
            // remember keyed on selectedState gives selectableItem the same click lambda across
            // recompositions until a different state object is passed in.
            selectableItem(
                title = label,
                icon = icon,
                selected = isSelected,
                onClick = remember(selectedState) {
                    { selectedState.value = platform }
                }
            )
        }
        // TikTok follows the same pattern, using the white logo drawable.
        Triple(
            stringResource(R.string.tiktok)
                    to R.drawable.ic_tiktok_logo_white,
            (selectedState.value == Platform.TIKTOK),
            (Platform.TIKTOK)
        ).let { (labelWithIcon, isSelected, platform) ->
            val (label, icon) = labelWithIcon
            selectableItem(
                title = label,
                icon = icon,
                selected = isSelected,
                onClick = remember(selectedState) {
                    { selectedState.value = platform }
                }
            )
        }
        // The Snapchat item mirrors the two above; only the label, icon and Platform value change.
        Triple(
            stringResource(R.string.snapchat)
                    to R.drawable.ic_snapchat_logo_white,
            (selectedState.value == Platform.SNAP),
            (Platform.SNAP)
        ).let { (labelWithIcon, isSelected, platform) ->
            val (label, icon) = labelWithIcon
            selectableItem(
                title = label,
                icon = icon,
                selected = isSelected,
                onClick = remember(selectedState) {
                    { selectedState.value = platform }
                }
            )
        }
    }
}

// This part of the create-space screen builds the Instagram page: a column holding
// the layout choice for the Instagram feed, its description, and a button that
// calls connectInstagram when clicked.
@Composable
private fun InstagramPagePersonal(
    modifier: Modifier = Modifier,
    connectInstagram: () -> Unit = {},
) {
    // Everything is centred horizontally, and the single layout item is always marked selected.
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // ChooseLayoutItem is called without an onSelect argument, because this page offers
            // only the Instagram feed layout.
            ChooseLayoutItem(
                LayoutItemData(
                    R.drawable.img_layout_inst_feed,
                    FeedLayout.INSTAFEED.toTitle(),
                    FeedLayout.INSTAFEED.toSubTitle(),
                    true,
                )
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.create_space_inst_feed_personal_page_description),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )

        Spacer(modifier = Modifier.height(24.dp))

        // clip comes first, so the gradient background and the clickable ripple are both confined
        // to the rounded shape. The gradient and white text give this button a look of its own
        // instead of the shared round button composables.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(60.dp))
                .fillMaxWidth(0.8f)
                .height(48.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFF7E47),
                            Color(0xFF9A1EFB),
                        )
                    )
                )
                .clickable(onClick = { connectInstagram() }),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The contentDescription is a fixed literal rather than a string resource.
            Image(
                painterResource(R.drawable.ic_instagram_logo_white),
                contentDescription = "ic_instagram_logo"
            )

            Spacer(modifier = Modifier.width(16.dp))

            Text(
                text = stringResource(id = R.string.connect_instagram),
                color = Color.White,
                style = MaterialTheme.typography.button
            )
        }
    }
}

/**
 * createEmpty chooses both the description text and the action. When it is true, a create button
 * calls createClick; when it is false, a fixed-colour button calls connectFB. The layout item is
 * highlighted only when layout is INSTAFEED, and clicking it always reports INSTAFEED.
 */
@Composable
private fun InstagramPageProfessionalEmpty(
    modifier: Modifier = Modifier,
    connectFB: () -> Unit = {},
    layout: FeedLayout,
    onSelect: (FeedLayout) -> Unit = {},
    createEmpty: Boolean = false,
    createClick: () -> Unit = {}
) {
    Column(modifier, Arrangement.Top, Alignment.CenterHorizontally) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The click lambda is remembered per onSelect instance, so ChooseLayoutItem gets a new
            // lambda only when the caller passes a different callback.
            val onClick = remember(onSelect) { { onSelect(FeedLayout.INSTAFEED) } }
            ChooseLayoutItem(
                LayoutItemData(
                    R.drawable.img_layout_inst_feed,
                    FeedLayout.INSTAFEED.toTitle(),
                    FeedLayout.INSTAFEED.toSubTitle(),
                    layout == FeedLayout.INSTAFEED
                ),
                onClick
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(
                if (createEmpty)
                    R.string.create_space_inst_feed_empty_page_description
                else
                    R.string.create_space_inst_feed_professional_page_description
            ),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(24.dp))
        // Only the create button sets an explicit 51dp height; the coloured link button keeps
        // whatever height IngridRoundButtonColored gives it.
        if (createEmpty)
            IngridRoundButton(
                Modifier
                    .fillMaxWidth(0.8f)
                    .height(51.dp),
                createClick,
            ) {
                Text(
                    text = stringResource(R.string.create_space_btn_create_a_space),
                    style = MaterialTheme.typography.button,
                )
            }
        else
            IngridRoundButtonColored(
                Modifier.fillMaxWidth(0.8f),
                connectFB,
                color = Color(0xFF4267B2)
            ) {
                Text(
                    text = stringResource(R.string.create_space_btn_link_fb_page),
                    style = MaterialTheme.typography.button,
                )
            }
    }
}

/**
 * Renders the empty-space variant of the professional page inside IngridTheme.
 */
@Composable
private fun instaPagePrev() {
    IngridTheme {
        InstagramPageProfessionalEmpty(
            layout = FeedLayout.INSTAFEED,
            createEmpty = true,
        )
    }
}

@Preview
@Composable
private fun platformItemPreview() {
    IngridTheme {
    }
}

/**
 * The layout is the TikTok single item, with the selection highlight following layout and clicks
 * reporting TIKTOK. IngridRoundButton takes its callback through the parameter named onclick.
 */
@Composable
private fun TikTokPage(
    modifier: Modifier = Modifier, layout: FeedLayout,
    onSelect: (FeedLayout) -> Unit = {}, createClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val data = LayoutItemData(
            imgResId = R.drawable.img_layout_tiktok,
            title = FeedLayout.TIKTOK.toTitle(),
            subtitle = FeedLayout.TIKTOK.toSubTitle(),
            selected = layout == FeedLayout.TIKTOK
        )
        ChooseLayoutItem(data) {
            onSelect(FeedLayout.TIKTOK)
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.create_space_tiktok_page_description),
            style = MaterialTheme.typography.body1, textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(16.dp))
        IngridRoundButton(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(51.dp),
            onclick = createClick
        ) {
            Text(text = stringResource(R.string.create_space_create))
        }

    }
}

/**
 * Display the layout that allow the user to create their space in the snapchat column format.
 *
 */
@Composable
private fun SnapchatPage(modifier : Modifier = Modifier, layout: FeedLayout, onSelect: (FeedLayout) -> Unit = {}, createClick: () -> Unit = {}) {
    // This has the same structure as TikTokPage with the Snapchat image and description; the
    // button label comes from R.string.create rather than create_space_create.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val data = LayoutItemData(
            imgResId = R.drawable.img_layout_snapchat,
            title = FeedLayout.SNAP.toTitle(),
            subtitle = FeedLayout.SNAP.toSubTitle(),
            selected = layout == FeedLayout.SNAP
        )
        ChooseLayoutItem(data = data,
            onSelect = {
                onSelect.invoke(FeedLayout.SNAP)
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = stringResource(id = R.string.create_space_snapchat_page_description),
            style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
        IngridRoundButton(modifier = Modifier
            .fillMaxWidth(0.8f)
            .height(51.dp),
            onclick = createClick
        ) {
            Text(text = stringResource(id = R.string.create))
        }
    }
}

/**
 * The selected state drives every colour in the row. The title and icon tint use the primary
 * colour when selected, and otherwise white or black depending on the system theme. The trailing
 * check drawable switches between the enabled and not-enabled variants.
 */
@Composable
fun selectableItem(
    title: String,
    subtitleSelected: String = "",
    @DrawableRes icon: Int,
    selected: Boolean,
    isAutoposting: Boolean = false,
    onClick: () -> Unit = {}
) {
    // background comes before clickable and padding, so the rounded highlight covers the full
    // padded area. When the item is not selected, run returns the unchanged modifier.
    Column(
        Modifier
            .run { if (selected) this.background(if (isSystemInDarkTheme()) black2 else whiteAdditional, RoundedCornerShape(6.dp)) else this }
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(id = icon),
                contentDescription = title,
                colorFilter = ColorFilter.tint(
                    if (selected) MaterialTheme.colors.primary else if (isSystemInDarkTheme()) Color.White else Color.Black
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                modifier = Modifier.weight(1F),
                text = title,
                style = MaterialTheme.typography.h5,
                color = if (selected) MaterialTheme.colors.primary else Color.Unspecified
            )
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painterResource(id = if (selected) R.drawable.ic_choose_enabled else R.drawable.ic_choose_not_enabled),
                contentDescription = title
            )
        }

        // The badge row is indented by a 32dp spacer. Its colours: selected gives a rose
        // background with white content; unselected in dark mode gives a white background with
        // black2 content; unselected in light mode gives a black2 background with white content.
        if (isAutoposting) {
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(32.dp))
                Row(
                    modifier = Modifier
                        .run {
                            this.background(
                                if (selected) rose else if (isSystemInDarkTheme()) Color.White else black2,
                                RoundedCornerShape(8.dp)
                            )
                        }
                        .padding(start = 8.dp, top = 1.dp, end = 8.dp, bottom = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // One colour is shared by the icon tint and the badge text so they always
                    // match the background chosen at 751.
                    val colorContent =
                        if (selected) Color.White else if (isSystemInDarkTheme()) black2 else Color.White
                    Icon(
                        painterResource(id = R.drawable.ic_autoposting),
                        contentDescription = "Autoposting icon",
                        tint = colorContent
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        modifier = Modifier,
                        text = stringResource(id = R.string.autoposting),
                        color = colorContent,
                        style = MaterialTheme.typography.subtitle2.copy(fontSize = 12.sp)
                    )
                }
            }
        }

        // Both conditions are needed. For example, the personal item on a platform that
        // getSubtitlePersonal maps to "" shows no subtitle even when selected.
        if (selected && subtitleSelected.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier,
                text = subtitleSelected,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

// Draws a selectable card with an icon and a title.
@Composable
private fun selectAcc(
    title: String,
    icon: Uri,
    selected: Boolean,
    onClick: () -> Unit = {},
) {
    // The highlight uses the same colours and 6dp shape as selectableItem. It is applied before
    // clickable and padding, so it fills the padded card.
    val modifier = if (selected) {
        Modifier
            .background(
                color = if (isSystemInDarkTheme()) black2 else whiteAdditional,
                shape = RoundedCornerShape(6.dp)
            )
    } else Modifier
    Column(
        modifier = modifier
            .clickable { onClick() }
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The ambient Coil ImageLoader is passed explicitly to rememberImagePainter.
        val imageLoader = LocalImageLoader.current
        // The picture is requested at 400 pixels, cropped to a circle and cross-faded in; the crop
        // is why it shows as round inside the square 60dp Image.
        val painter: Painter = rememberImagePainter(
            data = icon,
            builder = {
                transformations(CircleCropTransformation())
                size(400)
                crossfade(true)
            },
            imageLoader = imageLoader,
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Image(
                painter = painter,
                contentDescription = title,
                modifier = Modifier
                    .size(60.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.h5,
                color = if (selected) MaterialTheme.colors.primary else Color.Unspecified
            )
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painter = if (selected) painterResource(id = R.drawable.ic_choose_enabled) else painterResource(
                    id = R.drawable.ic_choose_not_enabled
                ),
                contentDescription = title
            )
        }
    }
}
