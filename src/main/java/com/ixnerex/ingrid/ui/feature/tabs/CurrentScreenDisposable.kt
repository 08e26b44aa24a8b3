/*
 * Wraps a NavController and one of its destination listeners so that disposing this Compose effect
 * result detaches that listener from the controller.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController

class CurrentScreenDisposable(
    private val controller: NavController,
    private val listener: NavController.OnDestinationChangedListener,
) : DisposableEffectResult {

    override fun dispose() {
        controller.removeOnDestinationChangedListener(listener)
    }
}
