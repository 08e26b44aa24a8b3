/*
 * Parameterless callback whose invocation does nothing and returns immediately.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

internal object NotesTemplatesNoOp1 : () -> Unit{
    override fun invoke() {
    }

}
