/*
 * Builds the FBApi from an FBTokenHandler obtained through a provider and passed to the module's
 * provideFbApi. The handler is fetched on every get(), so whether calls share one handler depends
 * on how that provider is bound.
 */
package com.ixnerex.ingrid.data.di;

import com.ixnerex.ingrid.data.fbgraph.net.FBApi;
import com.ixnerex.ingrid.data.fbgraph.net.FBTokenHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFbApiFactory implements Factory<FBApi> {
  private final NetworkModule module;

  private final Provider<FBTokenHandler> tokenHandlerProvider;

  public NetworkModule_ProvideFbApiFactory(NetworkModule module,
      Provider<FBTokenHandler> tokenHandlerProvider) {
    this.module = module;
    this.tokenHandlerProvider = tokenHandlerProvider;
  }

  @Override
  public FBApi get() {
    // The token handler is resolved first, and the module method runs only after it is obtained.
    return provideFbApi(module, tokenHandlerProvider.get());
  }

  public static NetworkModule_ProvideFbApiFactory create(NetworkModule module,
      Provider<FBTokenHandler> tokenHandlerProvider) {
    return new NetworkModule_ProvideFbApiFactory(module, tokenHandlerProvider);
  }

  public static FBApi provideFbApi(NetworkModule instance, FBTokenHandler tokenHandler) {
    // A null FBApi from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideFbApi(tokenHandler));
  }
}
