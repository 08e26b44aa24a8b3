package com.ixnerex.ingrid.ui.feature.preview

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixnerex.ingrid.common.AppExtensions
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.PostNotificationType
import com.ixnerex.ingrid.ui.ImageButton
import com.ixnerex.ingrid.ui.IngridRoundButton
import com.ixnerex.ingrid.ui.feature.tabs.posts.gridPhotoMain
import com.ixnerex.ingrid.ui.feature.tabs.posts.overlayBasic
import com.ixnerex.ingrid.ui.feature.tabs.settings.notes.HashTagMentionHighlightsText
import com.ixnerex.ingrid.ui.theme.Gray
import com.ixnerex.ingrid.ui.theme.Gray2
import com.ixnerex.ingrid.R

@Composable
private fun screen(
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
                        isCarousel = post.isCarousel(),
                        isVideo = post.mediaList.firstOrNull()?.isVideo() == true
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
                            }) {

                            }
                            // Carousel posts get a disabled autopost entry, so only NOTIFICATION
                            // can be chosen for them.
                            if (post.isCarousel()) DropdownMenuItem(
                                onClick = {},
                                enabled = false
                            ) {

                            } else DropdownMenuItem(onClick = {
                                switchNotificationType.invoke(PostNotificationType.AUTOPOST)
                                expanded = false
                            }) {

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
            tagCount = AppExtensions.hashtagCount(text),
            mentionCount = AppExtensions.mentionCount(text),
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
            style = MaterialTheme.typography.body1,
            lineHeight = 18.sp,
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
                onClick = publishClick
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
                imageRes = R.drawable.ic_delete_white,
                click = deleteClick
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}
