package com.ixnerex.ingrid.ui.feature.posttext

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * Top app bar invokable; the Compose compiler takes no class as a composable function type, so
 * the bar's content is [action].
 *
 * Shows the top app bar [topBarItems] followed by the "done"
 * [IconButton] with the [onDoneClick] button handler and [onEditDone].
 */
@JvmInline
internal value class TextEditorScreenTopBarAction(
    val action: @Composable RowScope.() -> Unit
) {

    /**
     * Creates the invokable.
     *
     * @param onDoneClick called when the "done" [IconButton] is clicked.
     * @param onEditDone called with the current text in the
     * [textFieldValue] when the "done" [IconButton] is clicked.
     * @param textFieldValue the current text field value to be saved
     * through [onEditDone].
     */
    constructor(
        onDoneClick: () -> Unit,
        onEditDone: (String) -> Unit,
        textFieldValue: MutableState<TextFieldValue>,
    ) : this({
        // The title is read from the state during composition, so the bar recomposes as the text
        // changes. weight(1f) gives the title the leftover width.
        topBarItems(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            title = textFieldValue.value.text
        )
        // The keys hold the state object, not its text, so typing does not rebuild the handler.
        // The handler reads the text only when clicked.
        val onClick = remember(onDoneClick, onEditDone, textFieldValue) {
            TextEditorScreenDoneAction(
                onDoneClick = onDoneClick,
                onEditDone = onEditDone,
                textFieldValue = textFieldValue
            )
        }
        IconButton(
            onClick = onClick,
            content = { Icon(Icons.Filled.Done, contentDescription = null) }
        )
    })
}
