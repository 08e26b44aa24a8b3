/*
 * Supplies one stateless object that callers can pass as an empty () -> Unit.
 */
package com.ixnerex.ingrid.ui.feature.posttext

/**
 * Simple no-op function.
 */
internal object TextEditorKeyboardHeaderNoOp : () -> Unit {
    override fun invoke() = Unit
}
