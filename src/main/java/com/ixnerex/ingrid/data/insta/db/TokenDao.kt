/*
 * Stores one token per user. REPLACE means that inserting a row with an existing primary key
 * overwrites it.
 */
package com.ixnerex.ingrid.data.insta.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixnerex.ingrid.data.insta.db.model.InstaTokenDbEntity

@Dao
interface TokenDao {
    /**
     * A blocking read that returns null when the user has no row.
     */
    @Query("SELECT * FROM insta_token where userId = :userId LIMIT 1")
    fun getTokenForUser(userId: String): InstaTokenDbEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertToken(song: InstaTokenDbEntity)

    /**
     * A blocking twin of insertToken for callers outside coroutines.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTokenSync(song: InstaTokenDbEntity)
}
