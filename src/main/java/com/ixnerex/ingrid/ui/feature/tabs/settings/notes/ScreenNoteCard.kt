/*
 * Draws a note inside a card in the row scope of a swipe layout, raising the card while it is
 * being swiped. Only the dismiss direction is read from the shared dismiss state. The note and its
 * click callback pass unchanged into the item content.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Card
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp

import com.ixnerex.ingrid.core.entity.Note

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun RowScope.ScreenNoteCard(dismissState: DismissState,
                                     note: Note,
                                     onNoteClick: (Note) -> Unit) {
    // Direction is non-null only while the item is offset from rest, so elevation animates from 0
    // dp to 4 dp during a swipe and back afterwards.
    val elevation by animateDpAsState(targetValue = if (dismissState.dismissDirection != null) 4.dp else 0.dp)
    Card(backgroundColor = MaterialTheme.colors.background, elevation = elevation) {
        ScreenNoteItemContent(note, onNoteClick)
    }
}
