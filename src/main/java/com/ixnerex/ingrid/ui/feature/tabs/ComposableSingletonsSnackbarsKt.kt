package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared, untracked composable lambda that renders the snackbar for the given data.
@Suppress("UNCHECKED_CAST")
internal val snackBarContent = composableLambdaInstance(
  key = -985533761,
  tracked = false,
  block = @Composable { data: SnackbarData ->
    snackBar(data)
  },
) as (SnackbarData, Composer, Int) -> Unit
