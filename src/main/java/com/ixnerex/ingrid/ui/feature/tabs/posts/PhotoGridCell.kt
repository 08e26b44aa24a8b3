/*
 * Renders one cell of the photo grid, and the kind of cell depends on the post type. An IngridPost
 * gets a draggable cell: the shared drag state (source position, target, active flag and drag
 * callback) goes to DragItem, and PhotoGridDragContent fills it. An InstaPost gets a plain
 * clickable image with a PhotoGridInstaOverlay and takes no part in dragging. Both kinds keep the
 * layout's aspect ratio, and a post of any other type renders nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import android.graphics.PointF
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post
import com.ixnerex.ingrid.ui.DragItem
import com.ixnerex.ingrid.ui.ReplaceGravity

class PhotoGridCell(
    private val layout: FeedLayout,
    private val listIndex: Int,
    private val dragged: MutableState<PointF>,
    private val dragTarget: MutableState<Pair<Int?, ReplaceGravity>>,
    private val dragCall: (Int, Int, ReplaceGravity) -> Unit,
    private val dragActive: MutableState<Boolean>,
    private val clickCall: (IngridPost) -> Unit,
    private val postsMode: PostsMode,
    private val instaPost: (InstaPost) -> Unit
) {
    /**
     * i is the post's column within its row, and zorder is the state that GridRow hands to each
     * cell.
     */
    @Composable
    operator fun invoke(
        post: Post,
        i: Int,
        zorder: MutableState<Boolean>
    ) {


        if (post is IngridPost) {
            val modifier = Modifier.aspectRatio(layout.aspect)
            // Row and column are combined into one grid-wide index; for example, with
            // horizontalCount 3, listIndex 2 and i 1, this gives 1 + 2 * 3 = 7, which becomes the
            // DragItem key.
            val itemIndex = i + listIndex * layout.horizontalCount

            DragItem(
                modifier = modifier, key = itemIndex,
                dragSourcePosition = dragged,
                dragTarget = dragTarget,
                dragCall = dragCall,
                onDragStart = { PhotoGridDragStart(dragActive) },
                onDragEnd = { PhotoGridDragEnd(dragActive) },
                zorderState = zorder,
                content = {
                    PhotoGridDragContent(post, clickCall, postsMode).invoke(this)
                }
            )
        }

        // InstaPost cells have no drag wiring, so they cannot be moved or used as DragItem
        // sources.
        if (post is InstaPost) {
            val modifier = Modifier
                .aspectRatio(layout.aspect)
                .clickable(onClick = PhotoGridInstaClick(instaPost, post))

            gridPhotoMain(
                post.mediaUrl, modifier,
                overlay = { PhotoGridInstaOverlay(postsMode, post).invoke(this) }
            )
        }
    }

}
