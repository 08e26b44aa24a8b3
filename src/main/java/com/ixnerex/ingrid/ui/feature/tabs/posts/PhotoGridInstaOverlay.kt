package com.ixnerex.ingrid.ui.feature.tabs.posts

import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post
import com.ixnerex.ingrid.utils.IngridPostUtils

/**
 * Every branch casts post to InstaPost, so passing any other Post type throws.
 */
class PhotoGridInstaOverlay(
    private val postsMode: PostsMode,
    private val post: Post
) {
    @Composable
    operator fun invoke(BoxScope: BoxScope) = BoxScope.run {
        when (postsMode) {

            PostsMode.BASIC -> overlayBasic(
                showCarousel = (post as InstaPost).mediaType.carousel(),
                showVideo = (post as InstaPost).mediaType.video()
            )

            // The sending and scheduled flags are always on and draft is always off for these
            // posts.
            PostsMode.SCHEDULE -> OverlaySchedule(
                showSendingGoing = true,
                showDraft = false,
                showScheduled = true,
                scheduleDate = IngridPostUtils.dateFormatted(post as InstaPost),
                scheduleTime = IngridPostUtils.timeFormatted(post as InstaPost),
                timeIcon = IngridPostUtils.timeIcon(post as InstaPost)
            )

            PostsMode.COLOR -> {
                // The remote mediaUrl is used as the colour source, unlike local posts, which use
                // a file Uri.
                val mediaUri = Uri.parse((post as InstaPost).mediaUrl)
                OverlayDominantColor(mediaUri)
            }

            else -> Unit
        }

    }
}
