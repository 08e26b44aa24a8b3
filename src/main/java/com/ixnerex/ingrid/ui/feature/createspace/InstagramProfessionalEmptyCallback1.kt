/*
 * Provides a shared no-argument callback whose invocation does nothing and returns Unit.
 */
package com.ixnerex.ingrid.ui.feature.createspace

internal object InstagramProfessionalEmptyCallback1 : () -> Unit {
    override fun invoke() = Unit
}
