/*
 * Dagger factory that builds an IUnsplashRepo by passing an UnsplashApi from its provider to
 * NetworkModule's provideUnsplashRepo. get() resolves the API first and then delegates to the
 * static helper, which throws if the module yields null. create and the public constructor build
 * the same factory from the module and the provider.
 */
package com.ixnerex.ingrid.data.di;

import com.ixnerex.ingrid.core.repository.IUnsplashRepo;
import com.ixnerex.ingrid.data.unsplash.net.UnsplashApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideUnsplashRepoFactory implements Factory<IUnsplashRepo> {
  private final NetworkModule module;

  private final Provider<UnsplashApi> apiProvider;

  public NetworkModule_ProvideUnsplashRepoFactory(NetworkModule module,
      Provider<UnsplashApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IUnsplashRepo get() {
    // The API is resolved before the module call, once per get().
    return provideUnsplashRepo(module, apiProvider.get());
  }

  public static NetworkModule_ProvideUnsplashRepoFactory create(NetworkModule module,
      Provider<UnsplashApi> apiProvider) {
    return new NetworkModule_ProvideUnsplashRepoFactory(module, apiProvider);
  }

  public static IUnsplashRepo provideUnsplashRepo(NetworkModule instance, UnsplashApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnsplashRepo(api));
  }
}
