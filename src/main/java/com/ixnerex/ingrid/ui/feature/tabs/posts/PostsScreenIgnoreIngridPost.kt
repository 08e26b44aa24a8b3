/*
 * Supplies an IngridPost callback that ignores the post it receives.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import com.ixnerex.ingrid.core.entity.IngridPost

private object PostsScreenIgnoreIngridPost : (IngridPost) -> Unit { override fun invoke(post: IngridPost) = Unit }
