/*
 * Callback object that does nothing when invoked, filling a () -> Unit slot.
 */
package com.ixnerex.ingrid.ui.feature.preview

private object PreviewButtonsNoOp4 : () -> Unit {
    override fun invoke() {

    }

}
