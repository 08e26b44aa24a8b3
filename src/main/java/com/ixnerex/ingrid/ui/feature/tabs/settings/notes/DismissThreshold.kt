/*
 * Supplies the swipe-to-dismiss threshold: the direction argument is ignored, and each call
 * returns a new 0.5 fractional threshold for either direction.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

@OptIn(ExperimentalMaterialApi::class)
internal object DismissThreshold : (DismissDirection) -> ThresholdConfig {
    override fun invoke(direction: DismissDirection): ThresholdConfig = FractionalThreshold(0.5F)
}
