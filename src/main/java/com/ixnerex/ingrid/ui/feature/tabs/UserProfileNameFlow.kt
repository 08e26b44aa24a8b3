/*
 * Flow of user names built on a profile flow; each collection wraps the downstream collector in
 * UserProfileNameCollector, so null names become empty.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.InstaProfile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UserProfileNameFlow(
    private val source: Flow<InstaProfile>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = source.collect(
        UserProfileNameCollector(collector)
    )
}
