/*
 * Replaces the current selection with a newline followed by a note's text, leaving a collapsed
 * cursor right after the inserted note.
 */
package com.ixnerex.ingrid.ui.feature.posttext

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ixnerex.ingrid.core.entity.Note

internal class InsertNoteHandler(
    private val textFieldValue: MutableState<TextFieldValue>
) : (Note) -> Unit {

    override operator fun invoke(note: Note) {
        val textSelection = textFieldValue.value.selection
        val newText = textFieldValue.value.text.let {
            val stringBuilder = StringBuilder(it)
            // The leading '\n' starts the note on its own line, and a collapsed selection makes
            // this a plain insert.
            stringBuilder.replace(
                textSelection.min,
                textSelection.max,
                '\n' + note.text
            )
            stringBuilder.toString()
        }
        textFieldValue.value = textFieldValue.value.copy(
            text = newText
        )
        // The +1 counts the leading newline: note "hi" inserted at 4 gives a cursor at 4 + 2 + 1 =
        // 7.
        textFieldValue.value =
            textFieldValue.value.copy(selection = TextRange(textSelection.min + note.text.length + 1))
    }
}
