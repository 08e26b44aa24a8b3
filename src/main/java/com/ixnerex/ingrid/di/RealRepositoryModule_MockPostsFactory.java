/*
 * Builds the IPostsRepo binding from six dependencies: App, IngridPostsDao, IIngridSpaceRepo,
 * BackApi, ICurrentInstaRepoProvider and IFirebasePushTokenHandler. Each is held as a provider
 * from construction and resolved only inside get(). get() passes them, in that order, to
 * RealRepositoryModule.mockPosts. No repository is kept here, so every get() resolves all six
 * again and calls the module method again.
 */
package com.ixnerex.ingrid.di;

import com.ixnerex.ingrid.App;
import com.ixnerex.ingrid.core.IFirebasePushTokenHandler;
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo;
import com.ixnerex.ingrid.core.repository.IPostsRepo;
import com.ixnerex.ingrid.data.posts.db.IngridPostsDao;
import com.ixnerex.ingrid.data.posts.net.BackApi;
import com.ixnerex.ingrid.ui.feature.login.ICurrentInstaRepoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealRepositoryModule_MockPostsFactory implements Factory<IPostsRepo> {
  private final RealRepositoryModule module;

  private final Provider<App> appProvider;

  private final Provider<IngridPostsDao> daoProvider;

  private final Provider<IIngridSpaceRepo> spacerepoProvider;

  private final Provider<BackApi> backApiProvider;

  /**
   * Supplies the ICurrentInstaRepoProvider object rather than a repository; it is the fifth
   * argument to mockPosts.
   */
  private final Provider<ICurrentInstaRepoProvider> currentInstRepoProvider;

  private final Provider<IFirebasePushTokenHandler> firebasePushTokenHandlerProvider;

  public RealRepositoryModule_MockPostsFactory(RealRepositoryModule module,
      Provider<App> appProvider, Provider<IngridPostsDao> daoProvider,
      Provider<IIngridSpaceRepo> spacerepoProvider, Provider<BackApi> backApiProvider,
      Provider<ICurrentInstaRepoProvider> currentInstRepoProvider,
      Provider<IFirebasePushTokenHandler> firebasePushTokenHandlerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.daoProvider = daoProvider;
    this.spacerepoProvider = spacerepoProvider;
    this.backApiProvider = backApiProvider;
    this.currentInstRepoProvider = currentInstRepoProvider;
    this.firebasePushTokenHandlerProvider = firebasePushTokenHandlerProvider;
  }

  @Override
  public IPostsRepo get() {
    // Java evaluates these arguments left to right, so App is resolved first and the token handler
    // last. If any provider throws, the later providers are not queried and mockPosts is not
    // called.
    return mockPosts(module, appProvider.get(), daoProvider.get(), spacerepoProvider.get(), backApiProvider.get(), currentInstRepoProvider.get(), firebasePushTokenHandlerProvider.get());
  }

  public static RealRepositoryModule_MockPostsFactory create(RealRepositoryModule module,
      Provider<App> appProvider, Provider<IngridPostsDao> daoProvider,
      Provider<IIngridSpaceRepo> spacerepoProvider, Provider<BackApi> backApiProvider,
      Provider<ICurrentInstaRepoProvider> currentInstRepoProvider,
      Provider<IFirebasePushTokenHandler> firebasePushTokenHandlerProvider) {
    return new RealRepositoryModule_MockPostsFactory(module, appProvider, daoProvider, spacerepoProvider, backApiProvider, currentInstRepoProvider, firebasePushTokenHandlerProvider);
  }

  /**
   * Can be called directly with already-resolved values, bypassing the providers entirely.
   */
  public static IPostsRepo mockPosts(RealRepositoryModule instance, App app, IngridPostsDao dao,
      IIngridSpaceRepo spacerepo, BackApi backApi, ICurrentInstaRepoProvider currentInstRepoProvider,
      IFirebasePushTokenHandler firebasePushTokenHandler) {
    // A null IPostsRepo from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.mockPosts(app, dao, spacerepo, backApi, currentInstRepoProvider, firebasePushTokenHandler));
  }
}
