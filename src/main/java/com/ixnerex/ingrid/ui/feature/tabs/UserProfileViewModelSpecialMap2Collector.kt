/*
 * Filters each list that arrives from upstream and forwards the result to the wrapped collector.
 * UserProfileViewModelSpecialMap2Flow creates one of these per collection.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.InstaPost
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the hidden posts.
class UserProfileViewModelSpecialMap2Collector(
  private val collector: FlowCollector<List<InstaPost>>,
) : FlowCollector<List<InstaPost>> {
  override suspend fun emit(value: List<InstaPost>) {
    val posts: List<InstaPost> = value
    // Builds a new list in input order, so the incoming list is left unchanged.
    val filtered = ArrayList<InstaPost>()
    for (post in posts) {
      if (post.isHidden) {
        filtered.add(post)
      }
    }
    val result: List<InstaPost> = filtered
    // Emits even when no post is hidden, so each input gives exactly one output.
    collector.emit(result)
  }
}
