/*
 * Passes vm.postId, read at call time, to onText when invoked.
 */
package com.ixnerex.ingrid.ui.feature.preview

class PostTextAction(
    private val onText:(Long)->Unit,
    private val vm: PreviewVM
) : () -> Unit{
    override fun invoke() {
        onText(vm.postId)
    }
}
