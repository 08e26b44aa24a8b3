/*
 * Adapts IngridProfileDao to the IIngridSpaceRepo contract by converting IngridSpace entities to
 * database records going in and back to entities coming out. Writes are suspend calls handed
 * straight to the DAO, and reads are DAO flows mapped element by element.
 */
package com.ixnerex.ingrid.data.posts.repo

import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo
import com.ixnerex.ingrid.data.insta.converters.toDbEntity
import com.ixnerex.ingrid.data.insta.converters.toEntity
import com.ixnerex.ingrid.data.posts.db.IngridProfileDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class IngridProfileRepoImpl(private val dao: IngridProfileDao) : IIngridSpaceRepo {

    override suspend fun createSpace(name: String): Long {
        // Builds an IngridSpace from the name alone, so its other fields take the entity's
        // defaults, and returns whatever the DAO insert returns.
        return dao.insert(IngridSpace(name=name).toDbEntity())

    }

    override suspend fun createSpace(space: IngridSpace): Long {
        return dao.insert(space.toDbEntity())
    }

    override fun getAllSpaces(): Flow<List<IngridSpace>> {
        // Null emissions are dropped before mapping, so collectors only ever receive lists.
        return dao.getAll().filterNotNull()
            .map { list -> list.map { it.toEntity() } }
    }

    override suspend fun update(space: IngridSpace) {
        dao.update(space.toDbEntity())
    }

    override suspend fun delete(space: IngridSpace) {
        dao.delete(space.toDbEntity())
    }

    override suspend fun setInstaUserToSpace(spaceId: Long, instaUserId: Long) {
        dao.updateInstaUserID(spaceId, instaUserId)
    }


    override fun getSpaceById(id: Long): Flow<IngridSpace> {
        // Null emissions are skipped, so collectors wait for the next value instead of receiving
        // null.
        return dao.getSpaceById(id).filterNotNull()
            .map { it.toEntity() }

    }

}
