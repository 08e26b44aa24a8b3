/*
 * Wraps `lambda-9` in a default Surface, which supplies theme background and content colors.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val `lambda-2`: @Composable() (() -> Unit) = {
  Surface(content = `lambda-9`)
}
