/*
 * Shows a back-arrow icon button that runs the callback passed to the constructor when clicked; it
 * keeps no state of its own.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

class ChooseLayoutBackButton(private val onBackClicked: () -> Unit) {
    @Composable
    fun Content() {
        IconButton(onClick = onBackClicked) {
            // A null content description gives the icon no accessibility text of its own.
            Icon(Icons.Default.ArrowBack, null)
        }
    }
}
