/*
 * Draws one note entry with TextEditorNoteItem inside the caller's lazy-list item scope, then
 * separates it from the next entry.
 */
package com.ixnerex.ingrid.ui.feature.posttext

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixnerex.ingrid.core.entity.Note

/** List Item with a note followed by a divider. */
@Composable
internal fun LazyItemScope.TexEditorNotesListItem(
    note: Note,
    onNoteClick: (Note) -> Unit,
) {
    // Passes the note and the click handler on unchanged.
    TextEditorNoteItem(note, onNoteClick)
    // The height modifier pins the divider line to exactly 1 dp.
    Divider(Modifier.height(1.dp))
}
