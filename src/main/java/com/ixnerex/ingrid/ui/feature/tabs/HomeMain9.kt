/*
 * Parameterless action that does nothing when invoked, returning Unit.
 */
package com.ixnerex.ingrid.ui.feature.tabs

internal object HomeMain9 : () -> Unit {
    override fun invoke() = Unit
}
