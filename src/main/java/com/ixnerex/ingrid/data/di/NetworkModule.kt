/*
 * Hilt singleton bindings for the remote APIs: each Retrofit service is created once from its own
 * builder, and repositories are built over those services. On the Instagram side, TokenDao feeds
 * InstaTokenHandler, that handler goes into both InstaApi's builder and InstaRepoImpl, and the
 * same repository instance is exposed as IInstaLoginRepo. On the Graph side, one FBTokenHandler is
 * passed into FbGraphRetrofitBuilder.
 */
package com.ixnerex.ingrid.data.di

import android.content.Context
import com.ixnerex.ingrid.core.repository.IInstaLoginRepo
import com.ixnerex.ingrid.core.repository.IPexelsRepo
import com.ixnerex.ingrid.core.repository.IUnsplashRepo
import com.ixnerex.ingrid.data.fbgraph.net.FBApi
import com.ixnerex.ingrid.data.fbgraph.net.FBTokenHandler
import com.ixnerex.ingrid.data.fbgraph.net.FBTokenHandlerImpl
import com.ixnerex.ingrid.data.fbgraph.net.FbGraphRetrofitBuilder
import com.ixnerex.ingrid.data.insta.db.InstaDao
import com.ixnerex.ingrid.data.insta.db.TokenDao
import com.ixnerex.ingrid.data.insta.net.BackRetrofitBuilder
import com.ixnerex.ingrid.data.insta.net.InstaApi
import com.ixnerex.ingrid.data.insta.net.InstaRetrofitBuilder
import com.ixnerex.ingrid.data.insta.net.InstaTokenHandler
import com.ixnerex.ingrid.data.insta.net.InstaTokenHandlerImpl
import com.ixnerex.ingrid.data.insta.repo.InstaRepoImpl
import com.ixnerex.ingrid.data.pexels.net.PexelsApi
import com.ixnerex.ingrid.data.pexels.net.PexelsRetrofitBuilder
import com.ixnerex.ingrid.data.pexels.repo.PexelsRepoImpl
import com.ixnerex.ingrid.data.posts.net.BackApi
import com.ixnerex.ingrid.data.unsplash.net.UnsplashApi
import com.ixnerex.ingrid.data.unsplash.net.UnsplashRetrofitBuilder
import com.ixnerex.ingrid.data.unsplash.repo.UnsplashRepoImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideUnsplashApi(): UnsplashApi{
        return UnsplashRetrofitBuilder().retrofit.create(UnsplashApi::class.java)
    }

    @Provides
    @Singleton
    fun provideUnsplashRepo(api: UnsplashApi): IUnsplashRepo {
        return UnsplashRepoImpl(api)
    }

    @Provides
    @Singleton
    fun providePexelsApi(): PexelsApi{
        return PexelsRetrofitBuilder().retrofit.create(PexelsApi::class.java)
    }

    @Provides
    @Singleton
    fun providePexelsRepo(pexelsApi: PexelsApi): IPexelsRepo {
        return PexelsRepoImpl(pexelsApi)
    }

    @Provides
    @Singleton
    fun provideInstaTokenHandler(@ApplicationContext app: Context, instaTokenDao: TokenDao): InstaTokenHandler {
        return InstaTokenHandlerImpl(app, instaTokenDao)
    }

    @Provides
    @Singleton
    fun provideInstaApi(tokenHandler: InstaTokenHandler): InstaApi{
        return InstaRetrofitBuilder(
            tokenHandler
        ).retrofit.create(InstaApi::class.java)
    }

    @Provides
    @Singleton
    fun provideFbTokenHandler(): FBTokenHandler {
        return FBTokenHandlerImpl()
    }

    @Provides
    @Singleton
    fun provideFbApi(tokenHandler: FBTokenHandler): FBApi {
        // FbGraphRetrofitBuilder's retrofit getter builds a new Retrofit and OkHttpClient on every
        // read; reading it once here under @Singleton keeps a single Graph client, with its
        // single-thread dispatcher, for the whole app.
        return FbGraphRetrofitBuilder(tokenHandler).retrofit.create(FBApi::class.java)
    }

    @Provides
    @Singleton
    fun provideInstaRepoImpl(
        instaApi: InstaApi,
        instaTokenHandler: InstaTokenHandler,
        instaDao: InstaDao
    ): InstaRepoImpl {
        return InstaRepoImpl(
            instaApi,
            instaTokenHandler,
            instaDao
        )
    }

    @Provides
    @Singleton
    fun provideIInstaLoginRepo(instaRepoImpl: InstaRepoImpl): IInstaLoginRepo = instaRepoImpl

    @Provides
    @Singleton
    fun provideBackApi(): BackApi{
        return BackRetrofitBuilder().retrofit.create(BackApi::class.java)
    }
}
