/*
 * Dagger factory that builds an InstaRepoImpl by asking NetworkModule's provideInstaRepoImpl for
 * one. It feeds that method an InstaApi, an InstaTokenHandler and an InstaDao drawn from injected
 * providers. The module and the three providers are captured once at construction. Each get() then
 * pulls values from the providers in that order and hands them on. The static provideInstaRepoImpl
 * lets callers that already hold the arguments skip the providers, and it rejects a null result.
 */
package com.ixnerex.ingrid.data.di;

import com.ixnerex.ingrid.data.insta.db.InstaDao;
import com.ixnerex.ingrid.data.insta.net.InstaApi;
import com.ixnerex.ingrid.data.insta.net.InstaTokenHandler;
import com.ixnerex.ingrid.data.insta.repo.InstaRepoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideInstaRepoImplFactory implements Factory<InstaRepoImpl> {
  private final NetworkModule module;

  private final Provider<InstaApi> instaApiProvider;

  private final Provider<InstaTokenHandler> instaTokenHandlerProvider;

  private final Provider<InstaDao> instaDaoProvider;

  public NetworkModule_ProvideInstaRepoImplFactory(NetworkModule module,
      Provider<InstaApi> instaApiProvider, Provider<InstaTokenHandler> instaTokenHandlerProvider,
      Provider<InstaDao> instaDaoProvider) {
    this.module = module;
    this.instaApiProvider = instaApiProvider;
    this.instaTokenHandlerProvider = instaTokenHandlerProvider;
    this.instaDaoProvider = instaDaoProvider;
  }

  @Override
  public InstaRepoImpl get() {
    // Nothing is cached here: each call asks every provider again, so whether the repo is shared
    // depends on how the caller scopes or wraps this factory.
    return provideInstaRepoImpl(module, instaApiProvider.get(), instaTokenHandlerProvider.get(), instaDaoProvider.get());
  }

  public static NetworkModule_ProvideInstaRepoImplFactory create(NetworkModule module,
      Provider<InstaApi> instaApiProvider, Provider<InstaTokenHandler> instaTokenHandlerProvider,
      Provider<InstaDao> instaDaoProvider) {
    return new NetworkModule_ProvideInstaRepoImplFactory(module, instaApiProvider, instaTokenHandlerProvider, instaDaoProvider);
  }

  public static InstaRepoImpl provideInstaRepoImpl(NetworkModule instance, InstaApi instaApi,
      InstaTokenHandler instaTokenHandler, InstaDao instaDao) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repo never
    // reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.provideInstaRepoImpl(instaApi, instaTokenHandler, instaDao));
  }
}
