package com.ixnerex.ingrid.ui.feature.posttext

/**
 * This object is file-private, and calling it returns Unit without doing anything.
 */
private object TextEditorScreenNoOp3 : () -> Unit {
    override fun invoke() = Unit
}
