/*
 * Opens the text editor on the previewed post's current text, using an empty string when that text
 * is null, and with notes shown. Both flows are set before navigating, so the editor starts with
 * them.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.navigation.NavHostController
import com.ixnerex.ingrid.ui.feature.posttext.TextEditorVM
import com.ixnerex.ingrid.ui.feature.preview.PreviewVM

internal class PreviewEditTextHandler(
    private val textEditorVM: TextEditorVM,
    private val navController: NavHostController,
    private val vm: PreviewVM,
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        textEditorVM.textToEdit.tryEmit(vm.text.value ?: "")
        textEditorVM.showNotes.tryEmit(true)
        navController.navigate(RootScreen.TextEditor.route)
    }
}
