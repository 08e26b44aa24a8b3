package com.ixnerex.ingrid.data.posts.db

import androidx.room.RoomDatabase

import com.ixnerex.ingrid.data.notes.NotesDao

/**
 * Room generates the implementation of this class and of each abstract DAO accessor.
 */
abstract class AppDb : RoomDatabase() {
    abstract fun postsDao(): IngridPostsDao
    abstract fun notesDao(): NotesDao
    abstract fun profileDao(): IngridProfileDao
}
