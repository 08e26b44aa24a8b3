package com.ixnerex.ingrid.ui.feature.posttext

import com.ixnerex.ingrid.core.entity.Note

/**
 * Empty function (i.e., a no-op) to be used when a [Note] in the list is clicked.
 */
internal object TexEditorNotesListNoteClick : (Note) -> Unit {
    /**
     * Ignores the note; as an object, every use shares one instance.
     */
    override fun invoke(note: Note) = Unit
}
