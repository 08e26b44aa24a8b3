/*
 * Keeps the notes for the notes screen and forwards edits to the repository. The init collector
 * re-sorts each list the repository emits, most recently modified first, and publishes it through
 * the StateFlow. Removals and saves never write to _notes here, so they appear only through a
 * later emission.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixnerex.ingrid.core.entity.Note
import com.ixnerex.ingrid.core.repository.INotesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class NotesVM @Inject constructor(private val notesRepo: INotesRepository) : ViewModel() {

    /**
     * Starts empty, so the screen shows no notes until the first list arrives.
     */
    private val _notes: MutableStateFlow<List<Note>> = MutableStateFlow(emptyList())
    val notes: StateFlow<List<Note>> = _notes

    init {
        viewModelScope.launch {
            notesRepo.getNotes().collect { list ->
                _notes.emit(list.sortedByDescending { it.timestampModified })
            }
        }
    }

    fun removeNote(note: Note) {
        viewModelScope.launch { notesRepo.deleteNote(note) }
    }

    /**
     * Only builds the note in memory, and nothing is stored until it is passed to updateNote.
     */
    fun createNote(): Note = Note.new()

    fun updateNote(note: Note) {
        viewModelScope.launch { notesRepo.createOrUpdateNote(note) }
    }

}
