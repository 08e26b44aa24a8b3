/*
 * For each list of spaces, emits the first space whose id equals the given id, or null if none
 * matches.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.IngridSpace

import kotlinx.coroutines.flow.FlowCollector

internal class UserProfileSpaceCollector(
    private val collector: FlowCollector<IngridSpace?>,
    private val id: Long
) : FlowCollector<List<IngridSpace>> {
    override suspend fun emit(value: List<IngridSpace>) = collector.emit(value.find { it.id == id })
}
