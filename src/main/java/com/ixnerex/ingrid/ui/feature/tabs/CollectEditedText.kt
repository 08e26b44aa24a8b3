/*
 * Forwards every edited text value from the editor's flow into the preview model, suspending while
 * the flow is collected.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.ui.feature.posttext.TextEditorVM
import com.ixnerex.ingrid.ui.feature.preview.PreviewVM
import kotlinx.coroutines.flow.collect

suspend fun collectEditedText(
    textEditorVM: TextEditorVM,
    vm: PreviewVM
) {
    textEditorVM.editedTextValueFlow.collect {
        vm.updatePostText(it)
    }
}
