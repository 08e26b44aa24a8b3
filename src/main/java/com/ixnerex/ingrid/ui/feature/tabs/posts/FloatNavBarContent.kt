/*
 * Renders a padded row of four icons that select a PostsMode through the shared state passed in.
 * Each item is active when state.value equals its mode (BASIC, SCHEDULE, COLOR or HIDDEN), and its
 * click writes that mode back. After one click, recomposition highlights that item and clears the
 * others.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixnerex.ingrid.R

@Composable
internal fun FloatNavBarContent(state: MutableState<PostsMode>) {
    Box(Modifier.padding(2.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 2.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each click lambda is remembered keyed on state, so the same callback instance is
            // reused across recompositions and rebuilt only when a different state object is
            // supplied.
            floatNavBarItem(
                resid = R.drawable.ic_user_profile_posts,
                active = state.value == PostsMode.BASIC,
                clickCall = remember(state) { { state.value = PostsMode.BASIC } })
            floatNavBarItem(
                resid = R.drawable.ic_menu_calendar_info,
                active = state.value == PostsMode.SCHEDULE,
                clickCall = remember(state) { { state.value = PostsMode.SCHEDULE } })
            floatNavBarItem(
                resid = R.drawable.ic_menu_colors,
                active = state.value == PostsMode.COLOR,
                clickCall = remember(state) { { state.value = PostsMode.COLOR } })
            floatNavBarItem(
                resid = R.drawable.ic_eye_no,
                active = state.value == PostsMode.HIDDEN,
                clickCall = remember(state) { { state.value = PostsMode.HIDDEN } })
        }
    }
}
