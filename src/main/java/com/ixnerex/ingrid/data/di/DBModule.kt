/*
 * Hilt singleton bindings for local storage: one Room database file, instadb.db, is built once,
 * and both DAOs come from it, so every injected InstaDao and TokenDao shares that database. The
 * space repository interface is bound to IngridProfileRepoImpl over an injected IngridProfileDao.
 */
package com.ixnerex.ingrid.data.di

import android.content.Context
import androidx.room.Room
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo
import com.ixnerex.ingrid.data.insta.db.InstaDao
import com.ixnerex.ingrid.data.insta.db.InstaDb
import com.ixnerex.ingrid.data.insta.db.TokenDao
import com.ixnerex.ingrid.data.posts.db.IngridProfileDao
import com.ixnerex.ingrid.data.posts.repo.IngridProfileRepoImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DBModule {

    @Singleton
    @Provides
    fun getInstaDb(@ApplicationContext context: Context): InstaDb {
        // With destructive fallback, a schema version change that has no matching migration makes
        // Room drop and recreate the tables, so stored rows are lost.
        return Room.databaseBuilder(
            context.applicationContext,
            InstaDb::class.java,
            "instadb.db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun getInstaDao(db: InstaDb): InstaDao = db.instaDao()

    @Singleton
    @Provides
    fun getInstaTokenDao(db: InstaDb): TokenDao = db.tokenDao()

    @Singleton
    @Provides
    fun provideIngridProfilesRepo(ingridProfileDao: IngridProfileDao): IIngridSpaceRepo =
        IngridProfileRepoImpl(ingridProfileDao)
}
