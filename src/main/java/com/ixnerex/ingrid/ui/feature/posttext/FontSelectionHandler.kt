package com.ixnerex.ingrid.ui.feature.posttext

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ixnerex.ingrid.utils.fonts.ComposableText

internal class FontSelectionHandler(
    private val textEditorState: MutableState<TextEditorState>,
    private val font: MutableState<LabelFont>,
    private val textFieldValue: MutableState<TextFieldValue>
) : (LabelFont) -> Unit {

    override operator fun invoke(desiredFont: LabelFont) {
        // The font is stored even without a selection, so later typing through
        // TextFieldChangeHandler uses it.
        font.value = desiredFont
        val textSelection = textFieldValue.value.selection
        val start = textSelection.min
        val end = textSelection.max
        val original = textFieldValue.value.text
        // Only a non-empty selection is re-encoded, whichever way it was dragged. A collapsed
        // selection switches to the keyboard instead.
        if (end > start) {
            val fragment = original.subSequence(start, end)
            val pre = original.substring(0, start)
            val suf = original.substring(end)
            val fragmentSubstitute = if (desiredFont.basic) {
                ComposableText.toBackingText(fragment)
            } else {
                // As when typing, the fragment goes through toBackingText before the font encodes
                // it.
                desiredFont.font.encode(ComposableText.toBackingText(fragment))
            }
            val newText =
                original.substring(0, start) + fragmentSubstitute + original.substring(end, original.length)

            val newCursorPos = if (pre.isNotEmpty() && newText.indexOf(pre) > -1) pre.length else 0
            // The suffix ends newText, though its text may also occur earlier (as in "--x--")
            val newSelectionEnd = newText.length - suf.length
            // The selection moves to the re-encoded fragment, whose length may have changed.
            textFieldValue.value = textFieldValue.value.copy(
                text = newText,
                selection = TextRange(newCursorPos, newSelectionEnd)
            )
        } else {
            textEditorState.value = TextEditorState.KEYBOARD_VISIBLE
        }
    }
}
