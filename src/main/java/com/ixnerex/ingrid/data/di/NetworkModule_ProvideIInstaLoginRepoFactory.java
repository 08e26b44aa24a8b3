/*
 * Presents an InstaRepoImpl as the IInstaLoginRepo interface: get() resolves the implementation
 * from its provider and hands it to the module's provideIInstaLoginRepo. The result is returned
 * after a null check, so callers see only the login interface while building the implementation
 * stays with the provider.
 */
package com.ixnerex.ingrid.data.di;

import com.ixnerex.ingrid.core.repository.IInstaLoginRepo;
import com.ixnerex.ingrid.data.insta.repo.InstaRepoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideIInstaLoginRepoFactory implements Factory<IInstaLoginRepo> {
  private final NetworkModule module;

  private final Provider<InstaRepoImpl> instaRepoImplProvider;

  public NetworkModule_ProvideIInstaLoginRepoFactory(NetworkModule module,
      Provider<InstaRepoImpl> instaRepoImplProvider) {
    this.module = module;
    this.instaRepoImplProvider = instaRepoImplProvider;
  }

  @Override
  public IInstaLoginRepo get() {
    return provideIInstaLoginRepo(module, instaRepoImplProvider.get());
  }

  public static NetworkModule_ProvideIInstaLoginRepoFactory create(NetworkModule module,
      Provider<InstaRepoImpl> instaRepoImplProvider) {
    return new NetworkModule_ProvideIInstaLoginRepoFactory(module, instaRepoImplProvider);
  }

  public static IInstaLoginRepo provideIInstaLoginRepo(NetworkModule instance,
      InstaRepoImpl instaRepoImpl) {
    // A null result from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideIInstaLoginRepo(instaRepoImpl));
  }
}
