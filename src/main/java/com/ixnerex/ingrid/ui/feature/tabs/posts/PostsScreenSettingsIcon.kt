/*
 * Draws a settings icon button that calls the supplied callback when tapped, and it can only be
 * called inside a row.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.PostsScreenSettingsIcon(settingsClick: () -> Unit) {
    IconButton(onClick = settingsClick) {
        SettingsIcon()
    }
}
