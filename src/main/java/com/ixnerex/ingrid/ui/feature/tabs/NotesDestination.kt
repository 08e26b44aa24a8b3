/*
 * Shows the notes list, gives a chosen or new note to the text editor, and saves the editor's
 * output back into that note. currentNote is the state the two share: the callbacks set it before
 * navigating, and the collector reads it whenever edited text arrives.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.ixnerex.ingrid.core.entity.Note
import com.ixnerex.ingrid.ui.feature.posttext.TextEditorVM
import com.ixnerex.ingrid.ui.feature.tabs.settings.notes.NotesTemplates
import com.ixnerex.ingrid.ui.feature.tabs.settings.notes.NotesVM

class NotesDestination(
    private val textEditorVM: TextEditorVM,
    private val notesVM: NotesVM,
    private val currentNote: MutableState<Note>,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Writes edited text back into the current note; an empty text removes the note.
        LaunchedEffect(Unit) {
            // Keyed on Unit, this collection starts once when the destination enters composition
            // and is cancelled when it leaves. Each edit is applied to whatever note currentNote
            // holds at that moment.
            textEditorVM.editedTextValueFlow.collect { text ->
                if (text.isEmpty()) {
                    notesVM.removeNote(currentNote.value)
                } else {
                    notesVM.updateNote(currentNote.value.copy(text = text))
                }
            }
        }

        // Both callbacks load the editor text and set showNotes to false before navigating. A new
        // note starts from empty text, a template from its own text.
        NotesTemplates(
            onBack = { navController.popBackStack() },
            onCreateNewNote = {
                currentNote.value = notesVM.createNote()
                textEditorVM.textToEdit.tryEmit("")
                textEditorVM.showNotes.tryEmit(false)
                navController.navigate(RootScreen.TextEditor.route)
            },
            onSelectNoteTemplate = { note: Note ->
                currentNote.value = note
                textEditorVM.textToEdit.tryEmit(note.text)
                textEditorVM.showNotes.tryEmit(false)
                navController.navigate(RootScreen.TextEditor.route)
            }
        )
    }
}
