/*
 * Declares storage operations for spaces: reads are exposed as flows that can emit again, while
 * writes are suspend calls.
 */
package com.ixnerex.ingrid.core.repository

import com.ixnerex.ingrid.core.entity.IngridSpace
import kotlinx.coroutines.flow.Flow

interface IIngridSpaceRepo {
    fun getAllSpaces(): Flow<List<IngridSpace>>

    fun getSpaceById(id: Long): Flow<IngridSpace?>

    suspend fun createSpace(space: IngridSpace): Long

    /**
     * A second createSpace overload that takes only a name; like the first, it returns a Long.
     */
    suspend fun createSpace(name: String): Long

    suspend fun update(space: IngridSpace)

    suspend fun delete(space: IngridSpace)

    suspend fun setInstaUserToSpace(spaceId: Long, instaUserId: Long)
}
