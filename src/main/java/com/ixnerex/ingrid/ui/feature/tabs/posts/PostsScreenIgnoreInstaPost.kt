/*
 * Supplies an InstaPost callback that ignores the post it receives.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import com.ixnerex.ingrid.core.entity.InstaPost

private object PostsScreenIgnoreInstaPost : (InstaPost) -> Unit { override fun invoke(post: InstaPost) = Unit }
