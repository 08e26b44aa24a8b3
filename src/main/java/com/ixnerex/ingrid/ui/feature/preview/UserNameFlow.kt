/*
 * Maps a profile flow to display names by wrapping each downstream collector in UserNameCollector.
 */
package com.ixnerex.ingrid.ui.feature.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.ixnerex.ingrid.core.entity.InstaProfile

class UserNameFlow(private val upstream: Flow<InstaProfile>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call collects upstream again with a fresh wrapper.
        upstream.collect(UserNameCollector(collector))
    }
}
