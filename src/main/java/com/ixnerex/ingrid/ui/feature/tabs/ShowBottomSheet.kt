/*
 * Suspends until the given modal bottom sheet has been shown.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ModalBottomSheetState

suspend fun showBottomSheet(bottomState: ModalBottomSheetState) {
    bottomState.show()
}
