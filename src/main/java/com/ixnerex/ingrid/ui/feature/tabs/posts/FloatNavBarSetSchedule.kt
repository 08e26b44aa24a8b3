/*
 * Supplies a callback that sets the held posts-mode state to SCHEDULE on each call.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.runtime.MutableState

private class FloatNavBarSetSchedule(private val state: MutableState<PostsMode>) : () -> Unit { override fun invoke() {state.value = PostsMode.SCHEDULE}}
