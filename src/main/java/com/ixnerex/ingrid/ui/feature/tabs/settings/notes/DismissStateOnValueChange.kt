package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi

import com.ixnerex.ingrid.core.entity.Note

// Removes the note on a swipe to start; a swipe to end is not confirmed.
@OptIn(ExperimentalMaterialApi::class)
internal class DismissStateOnValueChange(private val onNoteRemove: (Note) -> Unit,
                                         private val note: Note) : Function1<DismissValue, Boolean> {
    override operator fun invoke(value: DismissValue): Boolean {
        // Removal runs before the state change is confirmed.
        if (value == DismissValue.DismissedToStart) onNoteRemove(note)
        // Returning false for DismissedToEnd rejects that state, so the card springs back.
        return value != DismissValue.DismissedToEnd
    }
}
