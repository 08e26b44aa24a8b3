/*
 * Builds a callback that launches a coroutine that logs out through the view model and only then
 * calls onback.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private val InstaAccSettingsLogout =
  fun(
    scope: CoroutineScope,
    vm: InstaAccVM,
    onback: () -> Unit
  ): () -> Unit =
    {
      scope.launch {
        vm.logout()
        onback.invoke()
      }
    }
