/*
 * Filters each list of IngridPost from upstream by post state and forwards the result to the
 * wrapped collector. UserProfileViewModelSpecialMap3Flow creates one of these per collection.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the scheduled posts.
class UserProfileViewModelSpecialMap3Collector(
  private val collector: FlowCollector<List<IngridPost>>,
) : FlowCollector<List<IngridPost>> {
  override suspend fun emit(value: List<IngridPost>) {
    val posts: List<IngridPost> = value
    val filtered = ArrayList<IngridPost>()
    for (post in posts) {
      // Exact match on one enum value, so posts in every other state are dropped.
      if (post.postState == IngridPostState.SCHEDULED) {
        filtered.add(post)
      }
    }
    val result: List<IngridPost> = filtered
    // Emits even when the result is empty, so each input gives exactly one output.
    collector.emit(result)
  }
}
