/*
 * Builds InstaLoginViewModel for Dagger from three providers. get() takes an IInstaLoginRepo, an
 * ICurrentSpaceProvider and an IIngridSpaceRepo and passes them to newInstance, which calls the
 * constructor in that order. create wraps the providers in a new factory, and newInstance serves
 * callers that already hold the values.
 */
package com.ixnerex.ingrid.ui.feature.login.insta;

import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo;
import com.ixnerex.ingrid.core.repository.IInstaLoginRepo;
import com.ixnerex.ingrid.ui.feature.login.ICurrentSpaceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstaLoginViewModel_Factory implements Factory<InstaLoginViewModel> {
  private final Provider<IInstaLoginRepo> instaLoginRepoProvider;

  /**
   * Despite its name, this provider supplies the ICurrentSpaceProvider that becomes the
   * constructor's second argument.
   */
  private final Provider<ICurrentSpaceProvider> currentUserIdProvider;

  private final Provider<IIngridSpaceRepo> spaceRepoProvider;

  public InstaLoginViewModel_Factory(Provider<IInstaLoginRepo> instaLoginRepoProvider,
      Provider<ICurrentSpaceProvider> currentUserIdProvider,
      Provider<IIngridSpaceRepo> spaceRepoProvider) {
    this.instaLoginRepoProvider = instaLoginRepoProvider;
    this.currentUserIdProvider = currentUserIdProvider;
    this.spaceRepoProvider = spaceRepoProvider;
  }

  /**
   * The providers are read in constructor-argument order on each call, and each call yields a new
   * view model. If any provider throws, the exception propagates and the constructor is never
   * reached.
   */
  @Override
  public InstaLoginViewModel get() {
    return newInstance(instaLoginRepoProvider.get(), currentUserIdProvider.get(), spaceRepoProvider.get());
  }

  public static InstaLoginViewModel_Factory create(
      Provider<IInstaLoginRepo> instaLoginRepoProvider,
      Provider<ICurrentSpaceProvider> currentUserIdProvider,
      Provider<IIngridSpaceRepo> spaceRepoProvider) {
    return new InstaLoginViewModel_Factory(instaLoginRepoProvider, currentUserIdProvider, spaceRepoProvider);
  }

  public static InstaLoginViewModel newInstance(IInstaLoginRepo instaLoginRepo,
      ICurrentSpaceProvider currentUserIdProvider, IIngridSpaceRepo spaceRepo) {
    return new InstaLoginViewModel(instaLoginRepo, currentUserIdProvider, spaceRepo);
  }
}
