/*
 * Flow of nullable user names from a profile flow; each collection re-collects the source through
 * UserProfileUserNameCollector, so null names reach collectors.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.InstaProfile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UserProfileUserNameFlow(
    private val source: Flow<InstaProfile>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = source.collect(
        UserProfileUserNameCollector(collector)
    )
}
