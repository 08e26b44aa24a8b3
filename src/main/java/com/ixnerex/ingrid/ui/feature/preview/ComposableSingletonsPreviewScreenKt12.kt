package com.ixnerex.ingrid.ui.feature.preview

import android.net.Uri
import androidx.compose.runtime.Composable
import com.ixnerex.ingrid.core.entity.IngridPost

/**
 * The screen filled with sample data.
 */
internal val `lambda-12`: @Composable() (() -> Unit) = {
  screen(imageUri = Uri.parse(""), musicName = "Text body 1", scheduledDatesText = "6 june 1992", postScheduledStatusText = "in 2 days", postInProgress = IngridPost.empty(), logout = {
  }, isAutoTagEnabled = true)
}
