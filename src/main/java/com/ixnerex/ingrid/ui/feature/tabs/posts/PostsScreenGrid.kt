/*
 * Renders the posts grid by passing the current posts, the space layout, the display mode and the
 * click and reorder callbacks into photoGrid.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.Post
import com.ixnerex.ingrid.ui.ReplaceGravity

@Composable
private fun PostsScreenGrid(
    mode: MutableState<PostsMode>,
    postClick: (IngridPost) -> Unit,
    instaPost: (InstaPost) -> Unit,
    call: (Int?, Int?, ReplaceGravity) -> Unit,
    posts: State<List<Post>>,
    space: State<IngridSpace>
) {
    // Reading each state's value during composition makes this composable recompose when the
    // posts, the space or the mode change.
    photoGrid(posts = posts.value, layout = space.value.layout, mode = mode.value, postClick = postClick, instaPostClick = instaPost, replaceCall = call)
}
