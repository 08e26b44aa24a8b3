package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Card
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixnerex.ingrid.core.entity.Note

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("FunctionNaming")
internal fun NotesListContent(
    notes: List<Note>, onNoteRemove: (Note) -> Unit, onNoteClick: (Note) -> Unit
): LazyListScope.() -> Unit = {

    items(notes.size) { index ->
        val note = notes[index]
        // A divider precedes every row, including the first.
        Divider(modifier = Modifier.height(1.dp))

        // Returning true lets every swipe settle; only a completed end-to-start dismissal calls
        // onNoteRemove.
        val dismissState: DismissState = rememberDismissState(confirmStateChange = { value ->
            // Swiping the row away removes the note
            if (value == DismissValue.DismissedToStart) onNoteRemove(note)
            true
        })
        // Only end-to-start swipes are allowed, and the row must travel half its width before it
        // counts as dismissed.
        SwipeToDismiss(
            state = dismissState,
            directions = setOf(DismissDirection.EndToStart),
            dismissThresholds = { FractionalThreshold(0.5f) },
            background = {
                val color = if (dismissState.dismissDirection == DismissDirection.EndToStart) Color.Red else Color.Transparent
                Box(modifier = Modifier.fillMaxSize().background(color))
            },
            dismissContent = {
                Card(
                    modifier = Modifier.fillMaxWidth().clickable { onNoteClick(note) },
                    elevation = if (dismissState.dismissDirection != null) 4.dp else 0.dp,
                ) {
                    Text(text = note.toString())
                }
            },
        )
    }
}
