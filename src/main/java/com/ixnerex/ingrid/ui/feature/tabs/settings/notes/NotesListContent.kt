/*
 * Adds one lazy-list row per note: a thin divider above a swipe-to-dismiss card that allows only
 * end-to-start swipes. Each row remembers its own dismiss state, and the background and card both
 * read it. The click and remove callbacks pass straight through to the card and the dismiss
 * handler.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixnerex.ingrid.core.entity.Note

@OptIn(ExperimentalMaterialApi::class)
internal fun LazyListScope.notesItems(
    notes: List<Note>, onNoteRemove: (Note) -> Unit, onNoteClick: (Note) -> Unit
) {

    // Keyed by note id, so a row's swipe state leaves with its note.
    items(notes.size, key = NotesItemsKeyLambda({ it.id }, notes)) { index ->
        val note = notes[index]
        // The divider is drawn above every row, including the first, so the list opens with a
        // line.
        Divider(modifier = Modifier.height(1.dp))

        // Only a completed end-to-start dismissal calls onNoteRemove.
        val dismissState: DismissState = rememberDismissState(confirmStateChange = DismissStateOnValueChange(onNoteRemove, note))
        // Background and card get the same dismissState, so both follow the progress of one swipe.
        SwipeToDismiss(
            state = dismissState,
            directions = setOf(DismissDirection.EndToStart),
            dismissThresholds = DismissThreshold,
            background = { SwipeToDismissBackground(dismissState) },
            dismissContent = { ScreenNoteCard(dismissState, note, onNoteClick) },
        )
    }
}
