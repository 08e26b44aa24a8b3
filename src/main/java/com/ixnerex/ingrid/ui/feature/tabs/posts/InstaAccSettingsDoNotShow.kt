/*
 * Builds a callback that, when run, launches a coroutine in scope that calls the view model's
 * doNotShowAnymore.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private val InstaAccSettingsDoNotShow =
  fun(
    scope: CoroutineScope,
    vm: InstaAccVM
  ): () -> Unit =
    {
      scope.launch {
        vm.doNotShowAnymore()
      }
    }
