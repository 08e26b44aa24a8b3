/*
 * Reads the selected space id as a flow and stores a new selection.
 */
package com.ixnerex.ingrid.ui.feature.login

import kotlinx.coroutines.flow.Flow

interface ICurrentSpaceProvider {
    val currentSpaceId: Flow<Long>
    suspend fun setCurrentSpaceId(id: Long)
}
