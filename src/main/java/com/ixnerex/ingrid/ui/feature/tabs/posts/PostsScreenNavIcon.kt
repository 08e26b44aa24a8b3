/*
 * Draws a menu icon button that calls the supplied drawer callback when tapped.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable

@Composable
private fun PostsScreenNavIcon(openDrawer: () -> Unit) {
    IconButton(onClick = openDrawer) {
        // The content description gives screen readers a label for this icon.
        Icon(
            imageVector = Icons.Default.Menu,
            contentDescription = "Menu"
        )
    }
}
