/*
 * Each collect call subscribes to upstream through a new UserProfileViewModelSpecialMap1Collector,
 * so collectors only see posts that are not hidden.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.InstaPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserProfileViewModelSpecialMap1Flow(
  private val upstream: Flow<List<InstaPost>>,
) : Flow<List<InstaPost>> {
  override suspend fun collect(collector: FlowCollector<List<InstaPost>>) {
    // Suspends until upstream completes, and passes on upstream errors.
    upstream.collect(UserProfileViewModelSpecialMap1Collector(collector))
  }
}
