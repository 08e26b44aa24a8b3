/*
 * Each collect call subscribes to upstream through a new UserProfileViewModelSpecialMap3Collector,
 * so collectors only see scheduled posts.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserProfileViewModelSpecialMap3Flow(
  private val upstream: Flow<List<IngridPost>>,
) : Flow<List<IngridPost>> {
  override suspend fun collect(collector: FlowCollector<List<IngridPost>>) {
    // Suspends until upstream completes, and passes on upstream errors.
    upstream.collect(UserProfileViewModelSpecialMap3Collector(collector))
  }
}
