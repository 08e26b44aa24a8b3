/*
 * Packages a back-arrow icon button as a composable function object; tapping it runs the onback
 * callback given at construction.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private class PostPreviewBackButton(
    val onback:()->Unit
): @Composable ()->Unit {

    @Composable
    override fun invoke() {
        IconButton(onClick = onback) {
            // The tint is fixed white, whatever the theme colors are.
            Icon(
                imageVector = Icons.Default.ArrowBack,
                "Back",
                tint = Color.White
            )
        }
    }

}
