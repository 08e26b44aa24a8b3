package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixnerex.ingrid.common.AppExtensions
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.ui.feature.tabs.posts.gridPhotoMain
import com.ixnerex.ingrid.ui.feature.tabs.posts.overlayBasic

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
                imageUrl = if (post.thumbnailUrl.isNotEmpty()) post.thumbnailUrl else post.mediaUrl,
                content = {
                    overlayBasic(
                        scope = this,
                        selected = false,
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
            onCopy = copyText,
            onHide = hideClick,
            onShare = shareClick,
            hidden = post.isHidden,
            canEdit = false,
            canShare = true
        )

        // Counts are recomputed from the caption on every recomposition. The length is in UTF-16
        // units, so a surrogate-pair emoji adds 2.
        textBlockHeader(
            hashtags = AppExtensions.hashtagCount(post.caption),
            mentions = AppExtensions.mentionCount(post.caption),
            captionLength = post.caption.length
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
