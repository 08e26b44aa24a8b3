/*
 * Hilt module that binds IPostsRepo to PostsRepoImpl. The repository is built from the app
 * context, the posts DAO, the space repo, the backend API, an Insta repository and the push token
 * handler. Because it is @Singleton, the whole app shares one posts repository.
 */
package com.ixnerex.ingrid.di

import com.ixnerex.ingrid.App
import com.ixnerex.ingrid.core.IFirebasePushTokenHandler
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo
import com.ixnerex.ingrid.core.repository.IPostsRepo
import com.ixnerex.ingrid.data.posts.db.IngridPostsDao
import com.ixnerex.ingrid.data.posts.net.BackApi
import com.ixnerex.ingrid.data.posts.repo.PostsRepoImpl
import com.ixnerex.ingrid.ui.feature.login.ICurrentInstaRepoProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RealRepositoryModule {

    @Provides
    @Singleton
    fun mockPosts(
        app: App,
        dao: IngridPostsDao,
        spacerepo: IIngridSpaceRepo,
        backApi: BackApi,
        currentInstRepoProvider: ICurrentInstaRepoProvider,
        firebasePushTokenHandler: IFirebasePushTokenHandler
    ): IPostsRepo {
        // instaRepo() is called only once, when this singleton is built, so the repository keeps
        // the Insta repository current at that moment even if the provider later returns a
        // different one.
        return PostsRepoImpl(
            app.applicationContext,
            dao,
            spacerepo,
            backApi,
            currentInstRepoProvider.instaRepo(),
            firebasePushTokenHandler
        )
    }
}
