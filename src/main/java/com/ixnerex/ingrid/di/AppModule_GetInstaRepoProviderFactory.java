/*
 * Builds the ICurrentInstaRepoProvider binding from four dependencies: InstaRepoImpl,
 * ICurrentSpaceProvider, IIngridSpaceRepo and InstaDao. Their providers are stored at construction
 * but only asked for values inside get(), which hands the values to
 * AppModule.getInstaRepoProvider. No result is stored, so every get() call resolves all four again
 * and reruns the module method.
 */
package com.ixnerex.ingrid.di;

import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo;
import com.ixnerex.ingrid.data.insta.db.InstaDao;
import com.ixnerex.ingrid.data.insta.repo.InstaRepoImpl;
import com.ixnerex.ingrid.ui.feature.login.ICurrentInstaRepoProvider;
import com.ixnerex.ingrid.ui.feature.login.ICurrentSpaceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetInstaRepoProviderFactory implements Factory<ICurrentInstaRepoProvider> {
  private final AppModule module;

  private final Provider<InstaRepoImpl> instaRepoImplProvider;

  /**
   * Supplies an ICurrentSpaceProvider object, not an id; it is the second argument passed to the
   * module method.
   */
  private final Provider<ICurrentSpaceProvider> currentSpaceIdProvider;

  private final Provider<IIngridSpaceRepo> ingridSpaceRepoProvider;

  private final Provider<InstaDao> instaDaoProvider;

  public AppModule_GetInstaRepoProviderFactory(AppModule module,
      Provider<InstaRepoImpl> instaRepoImplProvider,
      Provider<ICurrentSpaceProvider> currentSpaceIdProvider,
      Provider<IIngridSpaceRepo> ingridSpaceRepoProvider, Provider<InstaDao> instaDaoProvider) {
    this.module = module;
    this.instaRepoImplProvider = instaRepoImplProvider;
    this.currentSpaceIdProvider = currentSpaceIdProvider;
    this.ingridSpaceRepoProvider = ingridSpaceRepoProvider;
    this.instaDaoProvider = instaDaoProvider;
  }

  @Override
  public ICurrentInstaRepoProvider get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order. If
    // any one throws, the remaining providers and the module call are skipped.
    return getInstaRepoProvider(module, instaRepoImplProvider.get(), currentSpaceIdProvider.get(), ingridSpaceRepoProvider.get(), instaDaoProvider.get());
  }

  public static AppModule_GetInstaRepoProviderFactory create(AppModule module,
      Provider<InstaRepoImpl> instaRepoImplProvider,
      Provider<ICurrentSpaceProvider> currentSpaceIdProvider,
      Provider<IIngridSpaceRepo> ingridSpaceRepoProvider, Provider<InstaDao> instaDaoProvider) {
    return new AppModule_GetInstaRepoProviderFactory(module, instaRepoImplProvider, currentSpaceIdProvider, ingridSpaceRepoProvider, instaDaoProvider);
  }

  public static ICurrentInstaRepoProvider getInstaRepoProvider(AppModule instance,
      InstaRepoImpl instaRepoImpl, ICurrentSpaceProvider currentSpaceIdProvider,
      IIngridSpaceRepo ingridSpaceRepo, InstaDao instaDao) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getInstaRepoProvider(instaRepoImpl, currentSpaceIdProvider, ingridSpaceRepo, instaDao));
  }
}
