/*
 * Copies every field one-to-one between the Room DbNote and the core Note, with no defaults or
 * changes.
 */
package com.ixnerex.ingrid.data.notes

import com.ixnerex.ingrid.core.entity.Note

fun DbNote.toNote() = Note(
    id = id,
    text = text,
    timestampCreated = timestampCreated,
    timestampModified = timestampModified,
)

fun Note.toDbNote() = DbNote(
    id = id,
    text = text,
    timestampCreated = timestampCreated,
    timestampModified = timestampModified,
)
