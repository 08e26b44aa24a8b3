/*
 * Copies the edited text to the clipboard, then shows a snackbar. The work runs in a coroutine on
 * the given scope because showSnackbar suspends.
 */
package com.ixnerex.ingrid.ui.feature.posttext

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixnerex.ingrid.common.copyText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CopyTextAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val textFieldValue: MutableState<TextFieldValue>
) : () -> Unit {

    override operator fun invoke() {
        scope.launch {
            val textSelection = textFieldValue.value.selection
            // A collapsed selection copies the whole text. Otherwise only the selected span is
            // copied, and min/max handle backward drags: selection (7, 3) copies characters 3 to
            // 6.
            if (textSelection.length == 0) {
                context.copyText(textFieldValue.value.text)
            } else {
                context.copyText(
                    textFieldValue
                        .value
                        .text
                        .substring(textSelection.min, textSelection.max)
                )
            }
            // This suspends until the snackbar is dismissed, so the coroutine stays alive until
            // then.
            snackbarHostState.showSnackbar("KEY_POST_COPIED")
        }
    }
}
