/*
 * Builds a callback that opens the bottom sheet. Because show suspends while the sheet animates,
 * it runs inside a coroutine launched in scope.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private val InstaAccSettingsShowSheet =
  fun(
    scope: CoroutineScope,
    bottomState: ModalBottomSheetState
  ): () -> Unit =
    {
      scope.launch {
        bottomState.show()
      }
    }
