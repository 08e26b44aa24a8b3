/*
 * Picks the overlay drawn over a grid post from the current PostsMode. BASIC and HIDDEN show
 * status flags, SCHEDULE shows date, time and icon, and COLOR shows the dominant colour of req.
 * The BASIC, HIDDEN and SCHEDULE branches cast post to IngridPost, so callers must pass that
 * subtype in those modes.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.Post
import com.ixnerex.ingrid.core.entity.PostMediaItem
import com.ixnerex.ingrid.core.entity.PostNotificationType
import com.ixnerex.ingrid.utils.dateFormatted
import com.ixnerex.ingrid.utils.timeFormatted
import com.ixnerex.ingrid.utils.timeIcon

@Composable
internal fun BoxScope.PhotoGridOverlayContent(
    postsMode: PostsMode,
    post: Post,
    carousel: Boolean,
    mediaItem: PostMediaItem?,
    req: Uri?,
) {
    when (postsMode) {
        // video is false when mediaItem is null, because the safe call yields null and null ==
        // true is false.
        PostsMode.BASIC, PostsMode.HIDDEN -> overlayBasic(
            scheduled = (post as IngridPost).postState.scheduled(),
            autoPost = post.notificationType == PostNotificationType.AUTOPOST,
            carousel = carousel,
            video = mediaItem?.isVideo == true
        )
        // A post whose postState.none() holds shows the unscheduled string instead of a formatted
        // date.
        PostsMode.SCHEDULE -> OverlaySchedule(
            published = (post as IngridPost).postState.archived(),
            scheduled = (post as IngridPost).postState.scheduled(),
            scheduleText = when {
                (post as IngridPost).postState.none() -> stringResource(R.string.scheduled_post_unscheduled)
                else -> (post as IngridPost).dateFormatted()
            },
            scheduleTime = (post as IngridPost).timeFormatted(),
            iconRes = (post as IngridPost).timeIcon()
        )
        PostsMode.COLOR -> {
            req?.let {
                OverlayDominantColor(it)
            }
        }
        else -> {
            //no overlay for other modes
        }
    }
}
