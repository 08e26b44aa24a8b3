/*
 * Stores a composable that shows Preview, the same as `lambda-1`.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val `lambda-3`: @Composable() (() -> Unit) = {
  Text(text = "Preview")
}
