/*
 * Stores each value the text field reports, converting newly typed text to the current font. When
 * the text changed, findDiffWith isolates the edited fragment. That fragment is turned back into
 * backing text and, for a non-basic font, encoded, while the untouched prefix and suffix are kept.
 */
package com.ixnerex.ingrid.ui.feature.posttext

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ixnerex.ingrid.utils.fonts.ComposableText

internal class TextFieldChangeHandler(
    private val textFieldValue: MutableState<TextFieldValue>,
    private val font: MutableState<LabelFont>,
) : (TextFieldValue) -> Unit {

    override fun invoke(nextFieldValue: TextFieldValue) {
        if (textFieldValue.value.text != nextFieldValue.text) {
            // Only the changed fragment is converted to the current font
            val splitValue = findDiffWith(textFieldValue.value.text, nextFieldValue.text)

            val replacementText = if (font.value.basic) {
                ComposableText.toBackingText(splitValue.changed)
            } else {
                val original = ComposableText.toBackingText(splitValue.changed)
                font.value.font.encode(original)
            }

            // The cursor collapses after the converted fragment, whose length may differ from what
            // was typed: prefix "ab" plus a two-char replacement gives 4.
            val newCursorPosition = splitValue.prefix.length + replacementText.length

            textFieldValue.value = nextFieldValue.copy(
                text = splitValue.prefix + replacementText + splitValue.suffix,
                selection = TextRange(newCursorPosition, newCursorPosition)
            )
        } else {
            // A cursor move or selection change alone is stored unchanged.
            textFieldValue.value = nextFieldValue
        }
    }
}
