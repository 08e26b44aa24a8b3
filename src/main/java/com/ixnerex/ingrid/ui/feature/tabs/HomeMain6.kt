/*
 * No-argument callback whose invocation does nothing and returns Unit.
 */
package com.ixnerex.ingrid.ui.feature.tabs

internal object HomeMain6 : () -> Unit {
    override fun invoke() = Unit
}
