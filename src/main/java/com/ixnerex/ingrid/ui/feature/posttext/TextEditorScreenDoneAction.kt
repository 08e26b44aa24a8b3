package com.ixnerex.ingrid.ui.feature.posttext

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Done editing button click handler.
 *
 * Calls [onDoneClick] and [onEditDone] when [invoke]d.
 */
@JvmInline
internal value class TextEditorScreenDoneAction(
    private val action: () -> Unit
) : () -> Unit by action {

    /**
     * Creates an invokable that calls [onDoneClick] and
     * [onEditDone] with [textFieldValue]'s text attached
     * to it when [invoke]d.
     */
    constructor(
        onDoneClick: () -> Unit,
        onEditDone: (String) -> Unit,
        textFieldValue: MutableState<TextFieldValue>
    ) : this({
        // onDoneClick runs first, then the text is read from the state at click time, not at
        // creation.
        onDoneClick()
        onEditDone(textFieldValue.value.text)
    })
}
