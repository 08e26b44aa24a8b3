/*
 * Declares note storage as a flow of all notes, with one suspend call that both creates and
 * updates.
 */
package com.ixnerex.ingrid.core.repository

import com.ixnerex.ingrid.core.entity.Note
import kotlinx.coroutines.flow.Flow

interface INotesRepository {

    fun getNotes(): Flow<List<Note>>

    suspend fun createOrUpdateNote(note: Note)

    suspend fun deleteNote(note: Note)

}
