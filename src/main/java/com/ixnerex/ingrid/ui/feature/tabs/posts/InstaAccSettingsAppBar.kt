/*
 * Builds a top app bar with an empty title and a back-arrow button that calls the supplied onback,
 * coloured with the theme's background colour.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal val InstaAccSettingsAppBar =
  @Composable
  fun(
    onback: () -> Unit
  ) {
    TopAppBar(
      title = { },
      navigationIcon = {
        IconButton(
          onClick = onback
        ) {
          // With a null contentDescription, accessibility services announce no label for this
          // icon.
          Icon(
            Icons.Default.ArrowBack,
            contentDescription = null,
          )
        }
      },
      backgroundColor = MaterialTheme.colors.background
    )
  }
