/*
 * Draws the overlay of an InstaPost cell, chosen by postsMode. BASIC marks carousel or video from
 * the media type. SCHEDULE shows a fixed published, scheduled badge with the post's formatted
 * date, time and icon. COLOR shows the dominant colour of the image at the post's URL. Every
 * branch casts the post to InstaPost.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post
import com.ixnerex.ingrid.utils.dateFormatted
import com.ixnerex.ingrid.utils.timeFormatted
import com.ixnerex.ingrid.utils.timeIcon

class PhotoGridInstaOverlay(
    private val postsMode: PostsMode,
    private val post: Post
) {
    @Composable
    operator fun invoke(BoxScope: BoxScope) = BoxScope.run {
        // Modes other than BASIC, SCHEDULE and COLOR fall to the else branch and draw nothing.
        when (postsMode) {

            PostsMode.BASIC -> overlayBasic(
                carousel = (post as InstaPost).mediaType.carousel(),
                video = (post as InstaPost).mediaType.video()
            )

            // Instagram posts are always shown as published and scheduled.
            PostsMode.SCHEDULE -> OverlaySchedule(
                published = true,
                instaPost = true,
                scheduled = true,
                scheduleText = (post as InstaPost).dateFormatted(),
                scheduleTime = (post as InstaPost).timeFormatted(),
                iconRes = (post as InstaPost).timeIcon()
            )

            PostsMode.COLOR -> {
                // Here the Uri is parsed from the remote mediaUrl string, unlike IngridPost cells,
                // which build it from a local file path.
                val mediaUri = Uri.parse((post as InstaPost).mediaUrl)
                OverlayDominantColor(mediaUri)
            }

            else -> Unit
        }

    }
}
