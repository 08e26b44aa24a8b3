/*
 * Supplies a fixed, in-memory list of notes to INotesRepository callers, with no database behind
 * it. Writes and deletes do nothing, so the list never changes.
 */
package com.ixnerex.ingrid.data.notes

import com.ixnerex.ingrid.core.entity.Note
import com.ixnerex.ingrid.core.repository.INotesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Suppress("LocalVariableName")
class MockNotesRepoImpl : INotesRepository {

    /**
     * Each collector gets a single emission built when it starts collecting, so all times are
     * relative to that moment. Every note has id 0, and several entries repeat the same text and
     * times.
     */
    override fun getNotes(): Flow<List<Note>> = flow {
        val now = System.currentTimeMillis()
        // One day in milliseconds is 86,400,000, which fits in Int. Each use below multiplies by a
        // Long literal first, so the offsets are computed as Long.
        val day = 1000 * 60 * 60 * 24
        // Created times sit 1, 2 and 3 days back. Modified times sit 12 hours back (day*1/2), 8
        // hours back (day*2/6) and 6 hours back (day*3/12), so every note was modified after it
        // was created.
        emit(arrayListOf(
            Note(id = 0L, text = "Make your dreams come true always with special company #followme @here", timestampCreated = now - (day * 1L), timestampModified = now - (day * 1L / 2)),
            Note(id = 0L, text = "#natural #holiday #travel @instamood", timestampCreated = now - (day * 2L), timestampModified = now - (day * 2L / 6)),
            Note(id = 0L, text = "Make your dreams come  #natural #holiday #travel @instamood true always with special  ", timestampCreated = now - (day * 3L), timestampModified = now - (day * 3L / 12)),
            Note(id = 0L, text = "Make your dreams come  #natural #holiday #travel @instamood true always with special  ", timestampCreated = now - (day * 3L), timestampModified = now - (day * 3L / 12)),
            Note(id = 0L, text = "Make your dreams come  #natural #holiday #travel @instamood true always with special  ", timestampCreated = now - (day * 3L), timestampModified = now - (day * 3L / 12)),
            Note(id = 0L, text = "Make your dreams come  #natural #holiday #travel @instamood true always with special  ", timestampCreated = now - (day * 3L), timestampModified = now - (day * 3L / 12)),
            Note(id = 0L, text = "Make your dreams come  #natural #holiday #travel @instamood true always with special  ", timestampCreated = now - (day * 3L), timestampModified = now - (day * 3L / 12)),
            Note(id = 0L, text = "Make your dreams come  #natural #holiday #travel @instamood true always with special  ", timestampCreated = now - (day * 3L), timestampModified = now - (day * 3L / 12)),
            Note(id = 0L, text = "Make your dreams come  #natural #holiday #travel @instamood true always with special  ", timestampCreated = now - (day * 3L), timestampModified = now - (day * 3L / 12)),
            Note(id = 0L, text = "Make your dreams come  #natural #holiday #travel @instamood true always with special  ", timestampCreated = now - (day * 3L), timestampModified = now - (day * 3L / 12)),
            Note(id = 0L, text = "Make your dreams come  #natural #holiday #travel @instamood true always with special  ", timestampCreated = now - (day * 3L), timestampModified = now - (day * 3L / 12)),
            Note(id = 0L, text = "Make your dreams come  #natural #holiday #travel @instamood true always with special  ", timestampCreated = now - (day * 3L), timestampModified = now - (day * 3L / 12)),
        ))
    }

    /**
     * Accepts any note and returns without storing it, so getNotes never reflects the change.
     */
    override suspend fun createOrUpdateNote(note: Note) = Unit

    override suspend fun deleteNote(note: Note) = Unit
}
