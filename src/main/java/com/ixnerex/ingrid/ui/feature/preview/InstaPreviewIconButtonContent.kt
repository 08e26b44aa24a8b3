package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

/**
 * Composable content: an IconButton whose click runs onback.
 */
internal class InstaPreviewIconButtonContent(
    private val onback: () -> Unit
) {
    // A class can't implement a composable function type (the Compose compiler gives it no
    // invoke()), so the content is this lambda
    val action: @Composable () -> Unit = {
        IconButton(
            onClick = onback,
            content = `lambda-5`
        )
    }
}
