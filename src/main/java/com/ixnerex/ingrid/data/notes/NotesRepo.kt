/*
 * Implements INotesRepository on top of NotesDao, converting each Note with toDbNote on the way in
 * and back with toNote on the way out.
 */
package com.ixnerex.ingrid.data.notes

import com.ixnerex.ingrid.core.entity.Note
import com.ixnerex.ingrid.core.repository.INotesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NotesRepo(private val notesDao: NotesDao) : INotesRepository {

    override fun getNotes(): Flow<List<Note>> {
        // Each list the DAO flow emits is converted, so the returned flow emits again whenever the
        // notes table changes.
        return notesDao.getAll().map { list -> list.map { it.toNote() } }
    }

    override suspend fun createOrUpdateNote(note: Note) {
        notesDao.upsert(note.toDbNote())
    }

    override suspend fun deleteNote(note: Note) {
        notesDao.delete(note.toDbNote())
    }
}
