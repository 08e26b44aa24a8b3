/*
 * Room access to the notes table. upsert pairs a conflict-ignoring insert with an update inside
 * one transaction.
 */
package com.ixnerex.ingrid.data.notes

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface NotesDao {

    @Query("SELECT * FROM notes")
    fun getAll(): Flow<List<DbNote>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(item: DbNote): Long

    @Update
    suspend fun update(item: DbNote)

    @Transaction
    suspend fun upsert(item: DbNote) {
        val id = insert(item)
        // insert is ignored on conflict, so update the existing row instead
        if (id == -1L) {
            // Only the update path stamps the current time; a newly inserted row keeps the
            // caller's timestampModified. An id of 0 always inserts, because Room generates the
            // key.
            val newItem = item.copy(timestampModified = System.currentTimeMillis())
            update(newItem)
        }
    }

    @Delete
    suspend fun delete(item: DbNote)
}
