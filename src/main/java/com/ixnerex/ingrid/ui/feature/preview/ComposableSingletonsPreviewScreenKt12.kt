package com.ixnerex.ingrid.ui.feature.preview

import android.net.Uri
import androidx.compose.runtime.Composable
import com.ixnerex.ingrid.core.entity.IngridPost

/**
 * The screen filled with sample data.
 */
internal val `lambda-12`: @Composable() (() -> Unit) = {
  screen(uri = Uri.parse(""), text = "Text body 1", dateText = "6 june 1992", status = "in 2 days", post = IngridPost.empty(), hideFbPlashka = {
  }, canAutopost = true)
}
