/*
 * Note callback that accepts a note and does nothing with it.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

import com.ixnerex.ingrid.core.entity.Note

internal object ScreenNoteNoOp2 : (Note) -> Unit{
    override fun invoke(note: Note) {
    }

}
