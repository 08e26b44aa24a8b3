package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

import com.ixnerex.ingrid.core.entity.Note

// Maps an item index to the lazy list key of the note at that index.
class NotesItemsKeyLambda(private val key: (Note) -> Any,
                          private val items: List<Note>) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any {
        // Throws IndexOutOfBoundsException if index falls outside items.
        return key(items[index])
    }
}
