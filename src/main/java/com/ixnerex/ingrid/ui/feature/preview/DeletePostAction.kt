/*
 * Passes vm.postId, read at call time, to delete when invoked.
 */
package com.ixnerex.ingrid.ui.feature.preview

class DeletePostAction(
    private val delete: (Long) -> Unit,
    private val vm: PreviewVM
): () -> Unit{
    override fun invoke() {
        delete(vm.postId)
    }
}
