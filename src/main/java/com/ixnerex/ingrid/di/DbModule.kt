/*
 * Hilt module that opens the Room database once and exposes its DAOs. Each DAO provider takes the
 * singleton AppDb, so the posts, profile and notes DAOs all work against the same database file.
 */
package com.ixnerex.ingrid.di

import android.content.Context
import androidx.room.Room
import com.ixnerex.ingrid.data.notes.NotesDao
import com.ixnerex.ingrid.data.posts.db.AppDb
import com.ixnerex.ingrid.data.posts.db.IngridPostsDao
import com.ixnerex.ingrid.data.posts.db.IngridProfileDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DbModule {

    @Provides
    @Singleton
    fun provideAppDB(
        @ApplicationContext context: Context
    ): AppDb {
        // With no migrations supplied, a schema version change makes Room drop and recreate the
        // tables, so an upgrade erases stored posts, profiles and notes instead of crashing.
        return Room.databaseBuilder(context, AppDb::class.java, "appdb.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun providePostsDao(
        db: AppDb
    ): IngridPostsDao {
        return db.postsDao()
    }

    @Provides
    @Singleton
    fun provideProfileDao(
        db: AppDb
    ): IngridProfileDao {
        return db.profileDao()
    }

    @Provides
    @Singleton
    fun notesDao(
        db: AppDb
    ): NotesDao {
        return db.notesDao()
    }
}
