/*
 * Zero-argument function object whose invoke body is empty, so calling it has no effect.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

object ChooseLayoutItemNoOp : () -> Unit {
    override fun invoke() {
    }
}
