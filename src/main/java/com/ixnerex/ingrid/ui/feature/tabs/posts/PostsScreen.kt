/*
 * Builds the posts tab: a top bar, a pull-to-refresh grid of posts, an add button and a floating
 * bar of mode items. PostsScreen collects post flows from UserProfileViewModel, merges Ingrid and
 * Instagram posts into one list, and passes it to photoGrid, which splits it into rows. A single
 * PostsMode state is created in PostsScreen and handed to floatNavBar. When the bar changes it,
 * PostsScreen switches between the hidden and regular flows, and the grid and empty view change
 * with it. The remaining composables draw a cell's image, its icon, schedule and dominant-color
 * overlays, and the bar's items.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.palette.graphics.Palette
import coil.compose.rememberImagePainter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.common.isValidUserId
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post
import com.ixnerex.ingrid.ui.ReplaceGravity
import com.ixnerex.ingrid.ui.feature.buy.BillingViewModel
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel
import com.ixnerex.ingrid.ui.theme.Black2
import com.ixnerex.ingrid.ui.theme.IngridTheme
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.math.roundToInt

@Composable
fun PostsScreen(
    addClick: () -> Unit = {},
    postClick: (postDto: IngridPost) -> Unit = {},
    instaPost: (postDto: InstaPost) -> Unit = {},
    openDrawer: () -> Unit = {},
    settingsClick: () -> Unit = {},
    selectClick: () -> Unit = {},
    onBuy: () -> Unit = {},
    owner: ViewModelStoreOwner? = null
){
    // view models are scoped to the store owner of the hosting view
    val vm: UserProfileViewModel = hiltViewModel(checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner()))
    // Both view models come from the same store owner, so this screen shares their instances with
    // other screens that use that owner.
    val billingViewModel: BillingViewModel = hiltViewModel(checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner()))
    // This is the only source of the mode. It is passed by reference to floatNavBar, and each
    // write recomposes this function with the other pair of flows.
    val mode = remember { mutableStateOf(PostsMode.BASIC) }
    val list = (if (mode.value == PostsMode.HIDDEN) vm.ingridHiddenPosts else vm.ingridPosts)
        .collectAsState(emptyList())
    // This switches on the same mode as the list above, so Ingrid and Instagram posts are always
    // taken from the same side, either both hidden or both regular.
    val instaPosts = (if (mode.value == PostsMode.HIDDEN) vm.currentSpaceInstaPostsHidden else vm.currentSpaceInstaPost)
        .collectAsState(emptyList())
    val isUserPremium = billingViewModel.isUserPremium.observeAsState(false)
    // These collect the regular flows whatever the mode, so the empty flag below does not change
    // when the hidden view is open.
    val ingrPosts = vm.ingridPosts.collectAsState(emptyList())
    val instPosts = vm.currentSpaceInstaPost.collectAsState(emptyList())
    // The flag is true only when both regular lists are empty. In hidden mode with, for example, 3
    // hidden posts and no regular ones, it is still true.
    val colorPostsEmpty by remember(ingrPosts, instPosts) { derivedStateOf { ingrPosts.value.isEmpty() && instPosts.value.isEmpty() } }
    // Ingrid posts always come before Instagram posts. With 2 Ingrid and 3 Instagram posts, the
    // grid gets 5 items, and the Ingrid ones take indices 0 and 1.
    val posts by remember(list, instaPosts) {
        derivedStateOf {
            val combinedList = mutableListOf<Post>()
            combinedList.addAll(list.value)
            combinedList.addAll(instaPosts.value)
            combinedList
        }
    }

    // Until the space flow emits, an empty space is used, so the title and layout fall back to its
    // values.
    val space by vm.currentSpace.collectAsState(IngridSpace.empty())

    // A space with a valid Instagram user id shows that account's user name, with "Ingrid" shown
    // until the name flow first emits. Otherwise the space's own name is shown.
    val spaceName = if (space.instaUserId.isValidUserId()) {
        vm.currentInstUserName.collectAsState("Ingrid").value
    } else {
        space.name
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(spaceName) },
                navigationIcon = {
                    IconButton(onClick = openDrawer) {
                        Icon(Icons.Filled.Menu, contentDescription = "Localized description")
                    }
                },
                actions = {
                    IconButton(onClick = settingsClick) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_settings_om),
                            contentDescription = "Settings icon"
                        )
                    }
                },
                backgroundColor = MaterialTheme.colors.background
            )
        },
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The drag callback is built from the mode-dependent Ingrid list only, not from
                // the merged posts the grid draws.
                val dragCall: (Int, Int, ReplaceGravity) -> Unit = PostsScreenDragCall(vm, list)
                // The refresh indicator follows the view model's refreshing flow, not a local
                // flag, so it stops only when that flow reports false.
                val refreshing by vm.refreshing.collectAsState()
                SwipeRefresh(
                    state = rememberSwipeRefreshState(refreshing),
                    onRefresh = PostsScreenRefresh(vm),
                    content = {
                        photoGrid(
                            list = posts,
                            postsMode = mode.value,
                            layout = space.layout,
                            clickCall = postClick,
                            instaPost = instaPost,
                            dragCall = dragCall
                        )
                    }
                )

                FloatingActionButton(
                    onClick = addClick,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(16.dp),
                    backgroundColor = MaterialTheme.colors.primary
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_plus),
                        contentDescription = "add_icon",
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colors.surface
                    )
                }

                // The bar gets the same MutableState as the grid, and that is how a mode switch
                // reaches the flows above.
                floatNavBar(modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(vertical = 24.dp),
                    onBuy = onBuy,
                    state = mode,
                    isPostsEmpty = colorPostsEmpty,
                    isUserPremium = isUserPremium)
            }

        }
    )
}

/**
 * Draws the merged posts as rows of layout.horizontalCount cells, or an empty-state view when
 * there are no posts. chunked needs a positive count. For example, 7 posts with a count of 3
 * become rows of 3, 3 and 1, and each row is one lazy item. The drag position and drag target are
 * held here and shared with every row, so a drag that starts in one row can name a cell in another
 * as its target.
 */
@Composable
private fun photoGrid(
    modifier: Modifier = Modifier,
    list: List<Post>,
    postsMode: PostsMode = PostsMode.BASIC,
    layout: FeedLayout,
    clickCall: (postDto: IngridPost) -> Unit = {},
    instaPost: (postDto: InstaPost) -> Unit = {},
    dragCall: (id: Int, targetId: Int, gravity: ReplaceGravity) -> Unit
) {
    // This drag state lives once for the whole grid, not per cell. Every cell reads and resets the
    // same pointer position and target, so only one drag is tracked at a time.
    val dragged = remember { mutableStateOf(PointF()) }
    // This holds the target post id and the side to drop on. It starts with no target, on the
    // left.
    val dragTarget = remember { mutableStateOf<Pair<Int?, ReplaceGravity>>(Pair(null, ReplaceGravity.LEFT)) }

    if (list.isEmpty()) {
        // The empty view sits in a vertically scrollable column so the pull gesture still reaches
        // SwipeRefresh when nothing is listed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                EmptyView(postsMode)
            }
        )
        return
    }

    LazyColumn(
        modifier = modifier
            .animateContentSize()
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        val chunkedList = list.chunked(layout.horizontalCount)
        chunkedList.forEachIndexed { index, oneRowPosts ->
            item(content = {
                with(PhotoGridRow(oneRowPosts, layout, index, dragged, dragTarget, dragCall, clickCall, postsMode, instaPost)) { invoke() }
            })
        }
    }
}

/**
 * Shows a picture and a message for the current mode. The when block sets the drawable and string
 * ids for the four modes it lists. The 0 starting values are only placeholders until one of those
 * branches assigns them.
 */
@Composable
fun EmptyView(
    postsMode: PostsMode = PostsMode.BASIC
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            var imageRes = 0
            var textRes = 0
            when (postsMode) {
                PostsMode.BASIC -> {
                    imageRes = R.drawable.img_empty_posts
                    textRes = R.string.empty_list_posts
                }
                PostsMode.SCHEDULE -> {
                    imageRes = R.drawable.img_empty_info
                    textRes = R.string.empty_list_info
                }
                PostsMode.COLOR -> {
                    imageRes = R.drawable.img_empty_colors
                    textRes = R.string.empty_list_colors
                }
                PostsMode.HIDDEN -> {
                    imageRes = R.drawable.img_empty_hidden
                    textRes = R.string.empty_list_hidden
                }
            }
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = "img_empty"
            )
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(id = textRes),
                fontSize = 16.sp
            )
        }
    }
}


/**
 * Draws one grid cell: an image loaded by Coil, cropped to fill the box, with the given overlay
 * drawn on top of it. A null request gives a gray background and no picture. The loader is asked
 * for a 400-pixel size with a crossfade.
 */
@Composable
fun gridPhotoMain(
    req: Any?,
    modifier: Modifier = Modifier,
    overlay:@Composable BoxScope.() -> Unit
) {
    val localContext = LocalContext.current
    val mod = if (req == null) modifier.background(Color.Gray) else modifier
    Box(modifier = mod) {
        Image(
            painter = rememberImagePainter(
                data = req,
                builder = {
                    size(400)
                    crossfade(true)
                }
            ),
            contentDescription = req?.toString(),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        overlay()
    }
}
/**
 * Adds corner icons over a basic cell. A scheduled post shows a white-tinted icon at the bottom
 * right, and autoPost chooses which icon that is. The carousel and video icons share the top-right
 * spot with the same padding, and the video icon is drawn later.
 */
@Composable
fun BoxScope.overlayBasic(
    scheduled: Boolean = false,
    autoPost: Boolean = false,
    carousel: Boolean,
    video: Boolean
){
    if (scheduled) {
        Image(
            painter = painterResource(id = if (autoPost) R.drawable.ic_notification else R.drawable.ic_bell_small),
            contentDescription = "scheduled icon",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 6.dp, bottom = 6.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
    if (carousel) {
        Image(
            painter = painterResource(R.drawable.ic_carousel),
            contentDescription = "carousel icon",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = 6.dp,
                    end = 6.dp
                )
        )
    }
    if (video) {
        Image(
            painter = painterResource(R.drawable.ic_video),
            contentDescription = "video icon",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = 6.dp,
                    end = 6.dp
                )
        )
    }
}

/**
 * Covers a cell with a half-transparent black layer and schedule details. The top row shows an
 * Instagram logo or a clock and a published or unpublished label. The second row shows
 * scheduleText, with a bell before it only while the post is unpublished. The time and iconRes are
 * drawn in the bottom corners only for scheduled or Instagram posts.
 */
@Composable
fun OverlaySchedule(
    published: Boolean = false,
    scheduled: Boolean = false,
    instaPost: Boolean = false,
    scheduleText: String = "Unscheduled",
    scheduleTime: String = "00:00",
    iconRes: Int = R.drawable.ic_sun
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .padding(6.dp)
    ) {
        val smallText = MaterialTheme.typography.caption.copy(fontSize = 10.sp, fontWeight = FontWeight.Bold)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val boxSize = 16.dp
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = if (instaPost) R.drawable.ic_instagram_logo_white else R.drawable.ic_clock),
                    contentDescription = "ic_clock",
                    modifier = Modifier.size(boxSize),
                )
                Spacer(modifier = Modifier.width(2.dp))
                val scheduledText = if(published) stringResource(id = R.string.scheduled_post_published) else stringResource(id = R.string.scheduled_post_unpublished)
                Text(
                    text = scheduledText,
                    color = Color.White,
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = smallText
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                if(!published) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_bell_schedule),
                        contentDescription = "ic_bell_schedule"
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                }
                Text(
                    text = scheduleText,
                    color = Color.White,
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = smallText
                )
            }
        }

        if (scheduled || instaPost) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = iconRes.toString(),
                modifier = Modifier.align(Alignment.BottomEnd),
            )
            Text(
                text = scheduleTime,
                color = Color.White,
                fontSize = 10.sp,
                style = smallText,
                modifier = Modifier.align(Alignment.BottomStart)
            )
        }
    }
}

/**
 * Fills a cell with the dominant color of the image at url. produceState is keyed on url, so a new
 * url cancels the running load and starts a new one.
 */
@Composable
fun OverlayDominantColor(url: Uri) {
    val glideContext = LocalContext.current

    val colorProgress: State<Color> =
        produceState(initialValue = Color.Transparent, key1 = url) {
            // The coroutine resumes when Glide delivers a bitmap or fails. If no bitmap arrives,
            // the overlay stays transparent.
            val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
                val target = object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        continuation.resume(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        continuation.resume(null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }
                Glide.with(glideContext).asBitmap().load(url).into(target)
                // Clearing the target on cancellation stops Glide from delivering into a coroutine
                // that has already been abandoned.
                continuation.invokeOnCancellation { Glide.with(glideContext).clear(target) }
            } ?: return@produceState
            // The palette is computed from the full bitmap Glide returns. If no dominant swatch is
            // found, the default 0 is used, which as an ARGB int is fully transparent.
            val palette = Palette.from(bitmap).generate()
            value = Color(palette.getDominantColor(0))
        }

    // copy sets the alpha to 0.95 whatever the color's own alpha is, and that includes the
    // transparent starting value.
    Box(
        modifier = Modifier
            .background(colorProgress.value.copy(alpha = 0.95f))
            .fillMaxSize()
    ) {
    }
}

@Preview
@Composable
private fun photoItem() {
    // The preview passes a drawable resource id as Coil's data and leaves the overlay empty.
    gridPhotoMain(req = R.drawable.ic_splash_logo, modifier = Modifier.size(100.dp)){

    }
}

/**
 * The items write the mode shared with PostsScreen, which switches the flows the grid
 * collects.
 */
@Composable
fun floatNavBar(
    modifier: Modifier = Modifier,
    onBuy:() -> Unit = {},
    state: MutableState<PostsMode> = remember { mutableStateOf(PostsMode.BASIC) },
    isPostsEmpty:Boolean = false,
    isUserPremium: State<Boolean> = remember { mutableStateOf(true) }
){
    // Clipping with this radius comes before the Surface draws its color, so the bar's background
    // has rounded corners.
    val radius = 10.dp
    // The theme wrapper makes MaterialTheme colors inside the bar, such as the active item's tint,
    // come from IngridTheme and not from the caller's theme.
    IngridTheme {
        Surface(
            modifier = modifier
                .clip(RoundedCornerShape(radius)),
            color = Black2
        ){
            // The shared mode state goes to the bar's content, which is what writes it. If the
            // caller gives no state, the default is a new local one, and PostsScreen never sees
            // it.
            FloatNavBarContent(state)
        }
    }
}

/**
 * Draws one bar item. An active item has a white rounded background with its icon tinted in the
 * theme's primary color. An inactive item has a transparent background and a white icon.
 */
@Composable
fun floatNavBarItem(
    modifier: Modifier = Modifier,
    resid: Int,
    active:Boolean = false,
    clickCall:() -> Unit = {}
){
    // Modifier order matters here. Clipping before background and clickable keeps both the fill
    // and the ripple inside the rounded shape. Putting clickable before padding makes the padding
    // part of the touch area.
    Box(
        modifier =
        modifier
            .clip(RoundedCornerShape(10.dp))
            .background(if (active) Color.White else Color.Transparent)
            .clickable(onClick = clickCall)
            .padding(8.dp, 6.dp),
    ) {
        Image(
            painter = painterResource(id = resid),
            contentDescription = resid.toString(),
            colorFilter = ColorFilter.tint(if (active) MaterialTheme.colors.primary else Color.White)
        )
    }
}
