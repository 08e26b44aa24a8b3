/*
 * Hides the bottom sheet and, once it is hidden, passes the SelectMedia content's editPostId to
 * addPexels.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ModalBottomSheetState

import com.ixnerex.ingrid.ui.feature.tabs.home.BottomSheetContentType

internal class HideSheetAndAddPexels(
    private val bottomState: ModalBottomSheetState,
    private val addPexels: (Long) -> Unit,
    private val content: BottomSheetContentType?,
) {
    suspend fun execute() {
        bottomState.hide()
        // The cast requires content to be SelectMedia.
        addPexels((content as BottomSheetContentType.SelectMedia).editPostId)
    }
}
