/*
 * Draws a full-width band of height size that fades from the theme background at its top edge to
 * transparent at its bottom edge.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ListTopShadow(
  size: Dp = 12.dp
) {
  // copy(alpha = 0f) keeps the background's own colour, so the gradient fades in a single hue. A
  // plain Transparent end could blend toward black midway.
  Spacer(
    modifier = Modifier
      .height(size)
      .fillMaxWidth()
      .background(
        brush =
        Brush.verticalGradient(
          colors = listOf(
            MaterialTheme.colors.background,
            MaterialTheme.colors.background.copy(alpha = 0f)
          )
        )
      )
  )
}
