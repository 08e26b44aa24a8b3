/*
 * Hilt module in the singleton component that builds app-wide services; each @Singleton provider
 * runs at most once per component, so every injection site shares one instance. Context-based
 * providers receive the application context. getFirebaseTokenHandler depends on the App binding
 * from provideApp, and getInstaRepoProvider depends on the ICurrentSpaceProvider binding from
 * provideCurrentUserId.
 */
package com.ixnerex.ingrid.di

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.ixnerex.ingrid.App
import com.ixnerex.ingrid.common.GlobalModelOwner
import com.ixnerex.ingrid.common.RemoteConfig
import com.ixnerex.ingrid.common.RemoteConfigImpl
import com.ixnerex.ingrid.core.IFirebasePushTokenHandler
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo
import com.ixnerex.ingrid.core.repository.INotesRepository
import com.ixnerex.ingrid.data.insta.db.InstaDao
import com.ixnerex.ingrid.data.insta.repo.InstaRepoImpl
import com.ixnerex.ingrid.data.notes.NotesDao
import com.ixnerex.ingrid.data.notes.NotesRepo
import com.ixnerex.ingrid.fcm.FirebasePushTokenHandler
import com.ixnerex.ingrid.ui.feature.login.CurrentInstaRepoProvider
import com.ixnerex.ingrid.ui.feature.login.CurrentUserIdProvider
import com.ixnerex.ingrid.ui.feature.login.ICurrentInstaRepoProvider
import com.ixnerex.ingrid.ui.feature.login.ICurrentSpaceProvider
import com.ixnerex.ingrid.ui.feature.login.insta.HackListenerContainer
import com.ixnerex.ingrid.utils.ActivityProvider
import com.ixnerex.ingrid.utils.mediamanager.TemporaryMediaManager
import com.ixnerex.ingrid.utils.mediamanager.TemporaryMediaManagerImpl
import com.ixnerex.ingrid.utils.scheduler.NotificationScheduler
import com.ixnerex.ingrid.utils.scheduler.NotificationSchedulerIml
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun provideApp(@ApplicationContext app: Context): App {
        // The cast succeeds only when the application class is App; otherwise provision throws
        // ClassCastException.
        return app as App
    }

    @Provides
    @Singleton
    fun getNotificationScheduler(@ApplicationContext app: Context): NotificationScheduler {
        return NotificationSchedulerIml(app)
    }

    @Provides
    @Singleton
    fun getTmpMediaManager(@ApplicationContext app: Context): TemporaryMediaManager {
        return TemporaryMediaManagerImpl(app)
    }

    @Provides
    @Singleton
    fun remoteConfig(): RemoteConfig {
        return RemoteConfigImpl()
    }

    @Provides
    @Singleton
    fun provideCurrentUserId( @ApplicationContext app: Context): ICurrentSpaceProvider {
        return CurrentUserIdProvider(app)
    }

    @Provides
    @Singleton
    fun activityProvider(): ActivityProvider {
        return ActivityProvider()
    }

    @Provides
    @Singleton
    fun hackListenerContainer(): HackListenerContainer {
        return HackListenerContainer()
    }

    @Provides
    @Singleton
    fun provideNotesRepo(
        notesDao: NotesDao
    ): INotesRepository {
        // The repository wraps the NotesDao that DbModule takes from the shared AppDb.
        return NotesRepo(notesDao)
    }

    @Provides
    @Singleton
    fun getMyViewModelOwner(): ViewModelStoreOwner {
        // A single GlobalModelOwner serves every injection site, so ViewModels obtained through
        // this owner are shared by all consumers rather than scoped to one screen.
        return GlobalModelOwner()
    }

    @Provides
    @Singleton
    fun getInstaRepoProvider(
        instaRepoImpl: InstaRepoImpl,
        currentSpaceIdProvider: ICurrentSpaceProvider,
        ingridSpaceRepo: IIngridSpaceRepo,
        instaDao: InstaDao
    ): ICurrentInstaRepoProvider {
        // Arguments are passed by position, so their order must match the CurrentInstaRepoProvider
        // constructor.
        return CurrentInstaRepoProvider(
            instaRepoImpl,
            currentSpaceIdProvider,
            ingridSpaceRepo,
            instaDao
        )
    }

    @Provides
    @Singleton
    fun getFirebaseTokenHandler(
        app: App
    ): IFirebasePushTokenHandler {
        // Takes the App from provideApp and passes on its application context rather than the App
        // instance itself.
        return FirebasePushTokenHandler(app.applicationContext)
    }
}
