/*
 * Passes vm.postId, read at call time, to publish when invoked.
 */
package com.ixnerex.ingrid.ui.feature.preview

class PublishPostAction(
    private val publish: (Long) -> Unit,
    private val vm: PreviewVM
) : () -> Unit{
    override fun invoke() {
        publish(vm.postId)
    }
}
