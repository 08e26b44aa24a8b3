package com.ixnerex.ingrid.utils.mediamanager.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Not suspend: callers run these on the IO dispatcher.
 */
@Dao
interface TmpMediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(medias: List<TmpCopiedMedia>)

    @Query("SELECT * FROM TmpCopiedMedia")
    fun getAll(): List<TmpCopiedMedia>
}
