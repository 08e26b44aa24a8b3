/*
 * Supplies a no-argument callback that does nothing when invoked.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

private object PostsScreenNoOp4 : () -> Unit { override fun invoke() = Unit }
