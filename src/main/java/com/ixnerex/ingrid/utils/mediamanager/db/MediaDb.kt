/*
 * A Room database holding only the TmpCopiedMedia table, reached through mediaDao.
 */
package com.ixnerex.ingrid.utils.mediamanager.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [TmpCopiedMedia::class],
    version = 1,
    exportSchema = false
)
abstract class MediaDb : RoomDatabase() {
    abstract fun mediaDao(): TmpMediaDao
}
