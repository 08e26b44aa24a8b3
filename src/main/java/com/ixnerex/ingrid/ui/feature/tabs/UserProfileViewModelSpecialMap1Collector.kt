/*
 * Filters each list that arrives from upstream and forwards the result to the wrapped collector.
 * UserProfileViewModelSpecialMap1Flow creates one of these per collection.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.InstaPost
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the posts that are not hidden.
class UserProfileViewModelSpecialMap1Collector(
  private val collector: FlowCollector<List<InstaPost>>,
) : FlowCollector<List<InstaPost>> {
  override suspend fun emit(value: List<InstaPost>) {
    val posts: List<InstaPost> = value
    // Builds a new list in the same order as the input, so the incoming list is left unchanged.
    val filtered = ArrayList<InstaPost>()
    for (post in posts) {
      if (!post.isHidden) {
        filtered.add(post)
      }
    }
    val result: List<InstaPost> = filtered
    // Emits even when the result is empty, so each upstream list gives exactly one downstream
    // list.
    collector.emit(result)
  }
}
