/*
 * Replaces the current selection with the chosen string and leaves a collapsed cursor right after
 * the inserted text.
 */
package com.ixnerex.ingrid.ui.feature.posttext

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class InsertCharacterHandler(
    private val textFieldValue: MutableState<TextFieldValue>
) : (String) -> Unit {

    override operator fun invoke(selectedItem: String) {
        val textSelection = textFieldValue.value.selection
        val newText = textFieldValue.value.text.let {
            val stringBuilder = StringBuilder(it)
            // With min and max, a backward selection works too, and a collapsed selection (min ==
            // max) makes this a plain insert at the cursor.
            stringBuilder.replace(
                textSelection.min,
                textSelection.max,
                selectedItem
            )
            stringBuilder.toString()
        }
        textFieldValue.value = textFieldValue.value.copy(
            text = newText
        )
        // The cursor is based on the selection captured before the edit: inserting "ab" over (2,
        // 5) puts the cursor at 4.
        textFieldValue.value =
            textFieldValue.value.copy(selection = TextRange(textSelection.min + selectedItem.length))
    }
}
