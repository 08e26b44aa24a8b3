/*
 * Room access to DbIngridSpace rows: insert, update and delete by entity, plus flows that emit
 * again when the table changes.
 */
package com.ixnerex.ingrid.data.posts.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface IngridProfileDao {

    @Insert
    suspend fun insert(space: DbIngridSpace): Long

    @Update
    suspend fun update(space: DbIngridSpace)

    @Delete
    suspend fun delete(space: DbIngridSpace)

    @Query("SELECT * FROM DbIngridSpace")
    fun getAll(): Flow<List<DbIngridSpace>>

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM DbIngridSpace WHERE id = :id")
    fun getSpaceById(id: Long): Flow<DbIngridSpace?>

    @Query("UPDATE DbIngridSpace SET instaUserId = :instaUserId WHERE id = :spaceId")
    suspend fun updateInstaUserID(spaceId: Long, instaUserId: Long)
}
