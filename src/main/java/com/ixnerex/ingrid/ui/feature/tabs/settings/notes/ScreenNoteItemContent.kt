/*
 * Forwards the note and its click callback unchanged to NoteItem, adding nothing else.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

import androidx.compose.runtime.Composable

import com.ixnerex.ingrid.core.entity.Note

@Composable
internal fun ScreenNoteItemContent(note: Note,
                                   onNoteClick: (Note) -> Unit) {
    NoteItem(note, onNoteClick)
}
