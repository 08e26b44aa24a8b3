/*
 * Dagger factory that turns a PexelsApi from an injected provider into an IPexelsRepo via
 * NetworkModule's providePexelsRepo. Each get() asks the provider for an API instance before
 * calling the module, so the API is resolved first whenever the repo is built. A null repo from
 * the module throws.
 */
package com.ixnerex.ingrid.data.di;

import com.ixnerex.ingrid.core.repository.IPexelsRepo;
import com.ixnerex.ingrid.data.pexels.net.PexelsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidePexelsRepoFactory implements Factory<IPexelsRepo> {
  private final NetworkModule module;

  private final Provider<PexelsApi> pexelsApiProvider;

  public NetworkModule_ProvidePexelsRepoFactory(NetworkModule module,
      Provider<PexelsApi> pexelsApiProvider) {
    this.module = module;
    this.pexelsApiProvider = pexelsApiProvider;
  }

  @Override
  public IPexelsRepo get() {
    // The provider is looked up on every call; nothing is cached in this factory.
    return providePexelsRepo(module, pexelsApiProvider.get());
  }

  public static NetworkModule_ProvidePexelsRepoFactory create(NetworkModule module,
      Provider<PexelsApi> pexelsApiProvider) {
    return new NetworkModule_ProvidePexelsRepoFactory(module, pexelsApiProvider);
  }

  public static IPexelsRepo providePexelsRepo(NetworkModule instance, PexelsApi pexelsApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePexelsRepo(pexelsApi));
  }
}
