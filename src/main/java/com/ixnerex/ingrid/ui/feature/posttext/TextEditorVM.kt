/*
 * Holds the editor's observable state and hands finished text to a collector as one-shot events.
 */
package com.ixnerex.ingrid.ui.feature.posttext

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class TextEditorVM @Inject constructor() : ViewModel() {
    /**
     * Capacity 1 with DROP_OLDEST means trySend never fails. If two edits finish before
     * collection, only the latest survives.
     */
    private val editedTextValueChan = Channel<String>(
        capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Each sent value is consumed by one collector and is not replayed.
     */
    val editedTextValueFlow = editedTextValueChan.receiveAsFlow()

    var textToEdit = MutableStateFlow("")
    var showNotes = MutableStateFlow(true)

    fun onEditDone(s: String) {
        editedTextValueChan.trySend(s)
    }
}
