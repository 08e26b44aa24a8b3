/*
 * Parameterless callback whose invocation does nothing and returns immediately.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

internal object CreateNoteBtnClick : () -> Unit {
    override fun invoke() {
    }
}
