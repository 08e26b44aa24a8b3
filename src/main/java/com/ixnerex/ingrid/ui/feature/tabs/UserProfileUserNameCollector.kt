/*
 * Passes each profile's user name downstream unchanged, including null, whereas
 * UserProfileNameCollector substitutes an empty string.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.InstaProfile

import kotlinx.coroutines.flow.FlowCollector

internal class UserProfileUserNameCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<InstaProfile> {
    override suspend fun emit(value: InstaProfile) = collector.emit(value.userName)
}
