/*
 * Maps each received profile to its user name and sends it downstream, with an empty string when
 * the name is null.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.InstaProfile

import kotlinx.coroutines.flow.FlowCollector

internal class UserProfileNameCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<InstaProfile> {
    override suspend fun emit(value: InstaProfile) = collector.emit(value.userName ?: "")
}
