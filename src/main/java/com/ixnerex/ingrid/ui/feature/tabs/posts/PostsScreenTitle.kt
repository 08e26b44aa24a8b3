/*
 * Shows a title on one line, and text that does not fit is cut off with an ellipsis.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
private fun PostsScreenTitle(title: String) {
    Text(
        text = title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
