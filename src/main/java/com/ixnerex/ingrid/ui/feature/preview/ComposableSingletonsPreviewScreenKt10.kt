package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.runtime.Composable

/**
 * Action buttons with their default arguments.
 */
internal val `lambda-10`: @Composable() (() -> Unit) = {
  buttons()
}
