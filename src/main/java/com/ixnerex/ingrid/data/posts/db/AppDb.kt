/*
 * Declares the Room database that stores posts, spaces and notes and hands out the DAOs that read
 * and write them.
 */
package com.ixnerex.ingrid.data.posts.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixnerex.ingrid.data.Converters

import com.ixnerex.ingrid.data.notes.DbNote
import com.ixnerex.ingrid.data.notes.NotesDao

/**
 * Changing any entity's columns requires raising the version, or Room rejects the schema on open.
 */
@Database(
    entities = [DBIngridPost::class, DbIngridSpace::class, DbNote::class],
    version = 1,
    exportSchema = false
)
/**
 * Room stores the List and Calendar columns only through these converters.
 */
@TypeConverters(Converters::class, IngridPostDbEntityConverters::class)
abstract class AppDb : RoomDatabase() {
    abstract fun postsDao(): IngridPostsDao
    abstract fun notesDao(): NotesDao
    abstract fun profileDao(): IngridProfileDao
}
