/*
 * A click handler that asks the view model to retry post sync.
 */
package com.ixnerex.ingrid.ui.feature.preview

internal class PostPreviewRetryClick(private val vm: PreviewVM): () -> Unit {
    override fun invoke() {
        vm.retryPostSync()
    }
}
