/*
 * Private object usable wherever a () -> Unit is required, doing nothing.
 */
package com.ixnerex.ingrid.ui.feature.preview

private object PreviewScreenNoOp4 : () -> Unit {
    override fun invoke() = Unit
}
