/*
 * Wraps the add-Pexels action as a () -> Unit so a plain click callback can start it, launching
 * the suspending work in scope.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ModalBottomSheetState

import com.ixnerex.ingrid.ui.feature.tabs.home.BottomSheetContentType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchHideSheetAddPexels(
    private val scope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val addPexels: (Long) -> Unit,
    private val content: BottomSheetContentType?,
) : () -> Unit {
    override fun invoke() {
        // Returns at once; the sheet hide and the callback run in the launched coroutine.
        scope.launch { HideSheetAndAddPexels(bottomState, addPexels, content).execute() }
    }
}
