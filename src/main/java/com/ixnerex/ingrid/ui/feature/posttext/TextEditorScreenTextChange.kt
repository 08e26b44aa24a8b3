package com.ixnerex.ingrid.ui.feature.posttext

/**
 * Simple no-op function.
 */
private object TextEditorScreenTextChange : (String) -> Unit {
    /**
     * Ignores the text it receives and always returns Unit.
     */
    override fun invoke(text: String) = Unit
}
