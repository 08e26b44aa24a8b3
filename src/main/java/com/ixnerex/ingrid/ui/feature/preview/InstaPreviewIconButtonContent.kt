/*
 * A composable that draws an IconButton, which runs the supplied onback callback on click and uses
 * `lambda-5` as its content.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

internal class InstaPreviewIconButtonContent(
    private val onback: () -> Unit
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = onback,
            content = `lambda-5`
        )
    }
}
