/*
 * Builds the InstaApi from an InstaTokenHandler obtained through a provider and passed to the
 * module's provideInstaApi. The handler is fetched again on every get(), and this class caches
 * neither the handler nor the API.
 */
package com.ixnerex.ingrid.data.di;

import com.ixnerex.ingrid.data.insta.net.InstaApi;
import com.ixnerex.ingrid.data.insta.net.InstaTokenHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideInstaApiFactory implements Factory<InstaApi> {
  private final NetworkModule module;

  private final Provider<InstaTokenHandler> tokenHandlerProvider;

  public NetworkModule_ProvideInstaApiFactory(NetworkModule module,
      Provider<InstaTokenHandler> tokenHandlerProvider) {
    this.module = module;
    this.tokenHandlerProvider = tokenHandlerProvider;
  }

  @Override
  public InstaApi get() {
    // The handler is resolved before the module method runs.
    return provideInstaApi(module, tokenHandlerProvider.get());
  }

  public static NetworkModule_ProvideInstaApiFactory create(NetworkModule module,
      Provider<InstaTokenHandler> tokenHandlerProvider) {
    return new NetworkModule_ProvideInstaApiFactory(module, tokenHandlerProvider);
  }

  public static InstaApi provideInstaApi(NetworkModule instance, InstaTokenHandler tokenHandler) {
    // A null InstaApi from the module throws here instead of being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideInstaApi(tokenHandler));
  }
}
