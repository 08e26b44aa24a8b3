/*
 * Renders one row of the lazy photo grid: GridRow spreads the posts over layout.horizontalCount
 * slots and builds a PhotoGridCell for each one. The dragged, dragTarget and dragCall values come
 * from the caller, so every row shares them. dragActive is created per row, so a row knows only
 * whether one of its own cells is being dragged. A new PhotoGridCell is built for each slot on
 * every composition.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import android.graphics.PointF
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post
import com.ixnerex.ingrid.ui.GridRow
import com.ixnerex.ingrid.ui.ReplaceGravity

/**
 * listIndex is this row's position in the list, and cells use it to compute their grid-wide index.
 */
class PhotoGridRow(
    private val posts: List<Post>,
    private val layout: FeedLayout,
    private val listIndex: Int,
    private val dragged: MutableState<PointF>,
    private val dragTarget: MutableState<Pair<Int?, ReplaceGravity>>,
    private val dragCall: (Int, Int, ReplaceGravity) -> Unit,
    private val clickCall: (IngridPost) -> Unit,
    private val postsMode: PostsMode,
    private val instaPost: (InstaPost) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(
    ) {
        // remember keeps the flag across recompositions of this row; the cell drag start and end
        // handlers receive it.
        val dragActive = remember { mutableStateOf(false) }
        // While a cell of this row is dragged, the row is drawn above the others
        val modifier = if (dragActive.value) Modifier.zIndex(1.7014117E38f) else Modifier
        // GridRow calls this lambda with each post, its column and a zorder state; every cell gets
        // the same row-level dragActive.
        GridRow(
            modifier,
            list = posts,
            size = layout.horizontalCount
        ) { post, i, zorder ->
            PhotoGridCell(
                layout, listIndex,
                dragged, dragTarget, dragCall, dragActive, clickCall, postsMode, instaPost
            ).invoke(post, i, zorder)
        }
    }
}
