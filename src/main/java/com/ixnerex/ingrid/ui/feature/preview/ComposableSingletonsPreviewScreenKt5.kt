package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Back navigation icon.
 */
internal val `lambda-5`: @Composable() (() -> Unit) = {
  Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "back Btn")
}
