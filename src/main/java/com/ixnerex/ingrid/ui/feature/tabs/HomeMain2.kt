/*
 * Callback taking a Long value that ignores it and does nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs

internal object HomeMain2: (Long) -> Unit {
    override fun invoke(value: Long) {
    }
}
