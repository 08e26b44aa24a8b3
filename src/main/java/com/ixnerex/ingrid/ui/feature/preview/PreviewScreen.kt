package com.ixnerex.ingrid.ui.feature.preview

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.common.hashtagCount
import com.ixnerex.ingrid.common.mentionCount
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.PostNotificationType
import com.ixnerex.ingrid.ui.ImageButton
import com.ixnerex.ingrid.ui.IngridRoundButton
import com.ixnerex.ingrid.ui.feature.tabs.CustomSnackbarHost
import com.ixnerex.ingrid.ui.feature.tabs.posts.InstaAccVM
import com.ixnerex.ingrid.ui.feature.tabs.posts.gridPhotoMain
import com.ixnerex.ingrid.ui.feature.tabs.posts.overlayBasic
import com.ixnerex.ingrid.ui.feature.tabs.settings.notes.HashTagMentionHighlightsText
import com.ixnerex.ingrid.ui.theme.Gray
import com.ixnerex.ingrid.ui.theme.Gray2
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

// Runs updateTime for a scheduled post that is not a plain notification, when it is either
// due within diff milliseconds or not an autopost; otherwise runs onOtherwise.
internal fun IngridPost.checkTime(
    diff: Long,
    updateTime: () -> Unit,
    onOtherwise: () -> Unit
) {
    // With a non-negative diff, an overdue post yields a negative gap and passes; any type other
    // than AUTOPOST skips the time test.
    if (postState == IngridPostState.SCHEDULED && notificationType != PostNotificationType.NOTIFICATION && (date.timeInMillis - Date().time <= diff || notificationType != PostNotificationType.AUTOPOST)) {
        updateTime()
    } else {
        onOtherwise()
    }
}

/*
 * PostPreview collects the view model state, sets up the scaffold with its app bar and
 * snackbar host, and hands the results to the screen content.
 */
@ExperimentalMaterialApi
@Composable
fun PostPreview(
    vm: PreviewVM,
    textClick: () -> Unit,
    onback: () -> Unit,
    publishClick: () -> Unit = {},
    deleteClick: () -> Unit = {},
    shareClick: () -> Unit = {},
    pickDate: () -> Unit = {},
    replaceClick: () -> Unit = {},
    showFBLinkDialog: () -> Unit = {},
    showUpdateTime: () -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    // Until the first emission the list is empty, so the screen receives a null image.
    val imgs = vm.imgs.collectAsState(listOf())
    val text = vm.text.observeAsState("")
    // Until the view model emits, the calendar shows the current time.
    val calendar = vm.calendar.collectAsState(initial = Calendar.getInstance())
    val dateText = vm.dateText.collectAsState(initial = "")
    val status = vm.statusText.collectAsState(initial = "")
    val showRetry = vm.showRetry.collectAsState(initial = false)
    val timeBg = vm.timeBg.collectAsState(initial = Color.Transparent)
    val bellIcon = vm.bellIcon.collectAsState(initial = R.drawable.ic_bell)
    val space = vm.space.collectAsState(initial = IngridSpace.empty())
    // The same host is given to the scaffold and to the view model calls, so their messages appear
    // in CustomSnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }
    val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)
    val post = vm.post.collectAsState(IngridPost.empty())
    Log.d("TAG", "PostPreview: type ${post.value.notificationType}")
    val instaAccVm: InstaAccVM = hiltViewModel()
    val canLogin = instaAccVm.showPlashka.collectAsState(false)
    // The banner is shown only when the account view model allows it and the space settings also
    // enable it.
    val showPlashka = derivedStateOf {
        canLogin.value && space.value.settings.showPlashka
    }
    // Auto-posting is offered only when the space holds a non-empty fbToken.
    val canAutoPost = derivedStateOf {
        space.value.fbToken.isNotEmpty()
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onback) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = MaterialTheme.colors.background
            )
        },
        snackbarHost = { CustomSnackbarHost(snackbarHostState) },
        content = {
            Box(modifier = Modifier.padding(it)) {
                Box {
                    // The arguments are positional, so their order must match the parameters of
                    // screen.
                    screen(
                        imgs.value.firstOrNull(),
                        text.value,
                        dateText.value,
                        status.value,
                        showRetry.value,
                        bellIcon.value,
                        timeBg.value,
                        post.value.postState == IngridPostState.HIDDEN,
                        post.value,
                        space.value.layout,
                        PostPreviewRetryClick(vm),
                        PostPreviewCheckTimeText(post, showUpdateTime, textClick),
                        publishClick,
                        shareClick,
                        deleteClick,
                        pickDate,
                        PostPreviewCheckTimeReplace(post, showUpdateTime, replaceClick),
                        { scope.launch { PostPreviewCopySuspend(vm, snackbarHostState, text)(this) } },
                        PostPreviewVisibilityAction(scope, vm, snackbarHostState, post),
                        showPlashka.value,
                        showFBLinkDialog,
                        PostPreviewDismissAction(scope, instaAccVm),
                        PostPreviewNotificationTypeChange(vm),
                        post.value.notificationType,
                        canAutoPost.value
                    )
                }
            }
        }
    )
}

@Composable
internal fun screen(
    uri: Uri? = null,
    text: String = "",
    dateText: String = "",
    status: String = "",
    showRetry: Boolean = false,
    bellIcon: Int = R.drawable.ic_bell,
    timeBg: Color = Color.Transparent,
    hidden: Boolean = false,
    post: IngridPost,
    layout: FeedLayout = FeedLayout.INSTAFEED,
    onRetry: () -> Unit = {},
    textClick: () -> Unit = {},
    publishClick: () -> Unit = {},
    shareClick: () -> Unit = {},
    deleteClick: () -> Unit = {},
    pickDate: () -> Unit = {},
    replaceClick: () -> Unit = {},
    copyText: () -> Unit = {},
    hideClick: () -> Unit = {},
    showAutoPostPossibility: Boolean = false,
    showFBLinkDialog: () -> Unit = {},
    hideFbPlashka: () -> Unit = {},
    switchNotificationType: (PostNotificationType) -> Unit = {},
    type: PostNotificationType = PostNotificationType.NOTIFICATION,
    canAutopost: Boolean = false,
) {
    Column(
        modifier = Modifier.padding(PaddingValues(start = 16.dp, end = 16.dp))
    ) {
        if (showAutoPostPossibility) FBPlashka(
            showFBLinkDialog,
            hideFbPlashka,
            true
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Min intrinsic height keeps the row as tall as its taller child, either the preview tile
        // or the 110dp schedule card.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top
        ) {

            // Width is fixed and height follows from the layout aspect (width / height). For
            // example, aspect 1 gives 110dp and aspect 0.8 gives 137.5dp.
            val modifier = Modifier
                .width(110.dp)
                .aspectRatio(layout.aspect)
                .clip(MaterialTheme.shapes.medium)

            // With no uri there is no image, so a grey fill keeps the tile visible.
            Box(
                modifier = if (uri == null) modifier
                    .background(Color.Gray)
                    else modifier,
            ) {
                // The video badge depends only on the first media item, and an empty media list
                // counts as not video.
                gridPhotoMain(uri) {
                    overlayBasic(
                        false,
                        carousel = post.isCarousel(),
                        video = post.mediaList.firstOrNull()?.isVideo == true
                    )
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            // Clip comes before clickable so the ripple stays inside the rounded corners, and
            // clickable comes before padding so taps on the padding still open the date picker.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(110.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(onClick = pickDate)
                    .background(color = MaterialTheme.colors.surface)
                    .padding(
                        horizontal = 14.dp,
                        vertical = 12.dp
                    ),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // Menu state lives only while this column is in composition, so the menu comes
                // back closed after the screen is recreated.
                var expanded by remember { mutableStateOf(false) }
                Row(modifier = Modifier.fillMaxWidth()) {
                    // This nested clickable takes taps over the title, so those open the menu
                    // instead of calling pickDate. It sets expanded even when canAutopost is
                    // false, but then no menu is composed and nothing appears.
                    Row(modifier = Modifier.clickable { expanded = true }, verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            stringResource(
                                if (type == PostNotificationType.NOTIFICATION) R.string.schedule_title
                                else R.string.schedule_autopost_title
                            ),
                            style = MaterialTheme.typography.subtitle2
                        )
                        if(canAutopost) {
                            Icon(
                                imageVector = Icons.Filled.ArrowDropDown,
                                contentDescription = "",
                            )
                        }
                    }
                    if(canAutopost) {
                        DropdownMenu(
                            expanded = expanded,
                            onDismissRequest = { expanded = false },
                            modifier = Modifier.fillMaxWidth(0.5f)
                        ) {
                            // The screen does not store the chosen type. It reports the choice and
                            // closes the menu, and the title changes only when the caller passes a
                            // new type.
                            DropdownMenuItem(onClick = {
                                switchNotificationType.invoke(PostNotificationType.NOTIFICATION)
                                expanded = false
                            }, content = `lambda-6`)
                            // Carousel posts get a disabled autopost entry, so only NOTIFICATION
                            // can be chosen for them.
                            if (post.isCarousel()) DropdownMenuItem(
                                onClick = {},
                                enabled = false
                            ) {
                                autopostItem()
                            } else DropdownMenuItem(onClick = {
                                switchNotificationType.invoke(PostNotificationType.AUTOPOST)
                                expanded = false
                            }) {
                                autopostItem()
                            }
                        }
                    }
                }
                Row {
                    Image(
                        painterResource(id = bellIcon),
                        contentDescription = "scheduled icon"
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = dateText,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The status pill takes its colour from timeBg. With the default transparent
                    // value only the white text shows.
                    Text(
                        modifier = Modifier
                            .background(
                                color = timeBg,
                                shape = RoundedCornerShape(12.dp)
                            )
                            .padding(
                                horizontal = 8.dp,
                                vertical = 2.dp
                            ),
                        text = status,
                        color = Color.White,
                        style = MaterialTheme.typography.caption
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    if(showRetry) {
                    IconButton(
                        onClick = onRetry,
                        modifier = Modifier.size(20.dp)
                    ) {
                        Icon(Icons.Filled.Refresh, contentDescription = "retry")
                    }}
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        buttons(
            Modifier.align(Alignment.CenterHorizontally),
            replaceClick,
            copyText,
            hideClick,
            shareClick,
            hidden
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Counts come from the raw text, never the hint, so an empty caption shows zeros. The
        // character count is in UTF-16 units, so an emoji may count as 2.
        textBlockHeader(
            hashTagCount = text.hashtagCount(),
            mentionCount = text.mentionCount(),
            charCount = text.length
        )
        Spacer(modifier = Modifier.height(12.dp))
        val scroll = rememberScrollState()
        val showHint = text.isEmpty()
        // Takes all vertical space left in the outer Column and scrolls inside it, so a long
        // caption never pushes the Publish row off screen. When the text is empty, the hint string
        // is shown instead and it also becomes the tap target for editing.
        HashTagMentionHighlightsText(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .clickable { textClick() }
                .verticalScroll(
                    scroll
                ),
            text = if (showHint) stringResource(R.string.text_hint) else text,
            style = MaterialTheme.typography.body1.copy(lineHeight = 18.sp),
            color = when (showHint) {
                false ->
                    MaterialTheme.colors.onBackground
                true -> {
                    // The hint colour follows the system dark setting rather than the app theme
                    // colours.
                    if (isSystemInDarkTheme())
                        Gray2
                    else Gray
                }
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight makes Publish fill the width left over by the fixed-size delete button.
            IngridRoundButton(
                modifier = Modifier.weight(1f),
                onclick = publishClick
            ) {
                Image(
                    painterResource(id = layout.publishIconRes()),
                    contentDescription = "ic_publish"
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text("Publish")
            }
            Spacer(modifier = Modifier.width(8.dp))
            ImageButton(
                resId = R.drawable.ic_delete_white,
                onClick = deleteClick
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

// Autopost entry of the schedule card's menu, beside lambda-6's reminder entry.
@Composable
private fun autopostItem() {
    Icon(painter = painterResource(R.drawable.ic_autopost), contentDescription = "icon")
    Spacer(modifier = Modifier.width(8.dp))
    Text(text = stringResource(R.string.schedule_autopost_title), style = MaterialTheme.typography.subtitle2)
}

// Text block header: a title followed by hash tag, mention and character counts.
@Composable
fun textBlockHeader(
    modifier: Modifier = Modifier,
    hashTagCount: Int = 0,
    mentionCount: Int = 0,
    charCount: Int = 0
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Weight 1f gives the title all the width the counts leave over, so the counts keep their
        // natural size at the end. wrapContentWidth keeps the title text left-aligned within that
        // slot.
        Text(
            text = stringResource(id = R.string.text_block_header),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.h6,
            fontSize = 18.sp,
            modifier = Modifier
                .weight(weight = 1f)
                .wrapContentWidth(align = Alignment.Start)
        )
        // The same fixed 8dp gap separates every item.
        Spacer(modifier = Modifier.width(8.dp))
        // Counts are printed as passed, with no clamping or formatting, so negative or large
        // values appear unchanged and widen the row.
        Text(
            text = "# $hashTagCount",
            color = Gray,
            style = MaterialTheme.typography.subtitle2
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "@ $mentionCount",
            color = Gray,
            style = MaterialTheme.typography.subtitle2
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "T $charCount",
            color = Gray,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

// The InstaPreview screen: a scaffold with its app bar, snackbar host and post content.
@Composable
fun InstaPreview(
    instaPreviewVM: InstaPreviewVM,
    onback: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // One remembered instance is shared by the scaffold, CustomSnackbarHost and the actions, so
    // all of them drive the same snackbar.
    val snackBarHostState = remember { SnackbarHostState() }
    val scaffoldState = rememberScaffoldState(snackbarHostState = snackBarHostState)

    // InstaPost.empty() is shown until postFlow emits its first post.
    val postState = instaPreviewVM.postFlow.collectAsState(InstaPost.empty())


    val textCopied = stringResource(R.string.text_copied)

    // Read during composition because LocalContext cannot be read inside the click lambdas.
    val context = LocalContext.current
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = InstaPreviewIconButtonContent(onback).action,
                backgroundColor = MaterialTheme.colors.background,
            )
        },
        snackbarHost = { CustomSnackbarHost(snackBarHostState) },
        content = { paddings ->
            Box(
                modifier = Modifier.padding(paddings),
                contentAlignment = Alignment.TopStart,
            ) {

                // The actions get the State itself, not postState.value, so they are not bound to
                // the post captured at composition.
                InstaPostPreview(
                    postState.value,
                    InstaPreviewCopyPostClick(scope, instaPreviewVM, snackBarHostState, postState),
                    InstaPreviewToggleHiddenClick(scope, instaPreviewVM, snackBarHostState, postState),
                    InstaPreviewShareClick(scope, instaPreviewVM, context)
                )
            }

        }
    )
}

/**
 * Renders one post's preview. The callbacks default to no-ops, so it also renders without any
 * handlers.
 */
@Composable
fun InstaPostPreview(
    post: InstaPost,
    copyText: () -> Unit = {},
    hideClick: () -> Unit = {},
    shareClick: () -> Unit = {},
) {
    val scrollable = rememberScrollState()
    // Padding and fillMaxSize come before verticalScroll, so the column fills the inset viewport
    // and a long caption scrolls inside it.
    Column(
        modifier = Modifier
            .padding(PaddingValues(start = 16.dp, end = 16.dp))
            .fillMaxSize()
            .verticalScroll(scrollable),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        // GRID
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(110.dp)
                .aspectRatio(1f)
                .clip(MaterialTheme.shapes.medium),
            contentAlignment = Alignment.TopStart
        ) {
            gridPhotoMain(
                // Falls back to the media URL when there is no thumbnail
                req = if (post.thumbnailUrl.isNotEmpty()) post.thumbnailUrl else post.mediaUrl,
                overlay = {
                    overlayBasic(
                        carousel = post.children.isNotEmpty(),
                        video = post.mediaType.video()
                    )
                }
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // ACTION BUTTONS
        buttons(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            copyText = copyText,
            hideClick = hideClick,
            shareClick = shareClick,
            hidden = post.isHidden,
            replaceActive = false,
            shareActive = true
        )

        // Counts are recomputed from the caption on every recomposition. The length is in UTF-16
        // units, so a surrogate-pair emoji adds 2.
        textBlockHeader(
            hashTagCount = post.caption.hashtagCount(),
            mentionCount = post.caption.mentionCount(),
            charCount = post.caption.length
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The explicit fontSize of 18sp overrides the size from body1.
        Text(
            text = post.caption,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.sp,
            style = MaterialTheme.typography.body1
        )

        Spacer(modifier = Modifier.height(8.dp))
    }
}
