/*
 * Moves input focus to whichever component is attached to the given FocusRequester, as a suspend
 * call.
 */
package com.ixnerex.ingrid.ui.feature.posttext

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class RequestFocusEffect(
    private val focusRequester: FocusRequester
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
