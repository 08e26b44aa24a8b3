/*
 * Supplies an FBTokenHandler from the module's no-argument provideFbTokenHandler; the FBApi
 * factory takes this same type through its provider.
 */
package com.ixnerex.ingrid.data.di;

import com.ixnerex.ingrid.data.fbgraph.net.FBTokenHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFbTokenHandlerFactory implements Factory<FBTokenHandler> {
  private final NetworkModule module;

  public NetworkModule_ProvideFbTokenHandlerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FBTokenHandler get() {
    return provideFbTokenHandler(module);
  }

  public static NetworkModule_ProvideFbTokenHandlerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFbTokenHandlerFactory(module);
  }

  public static FBTokenHandler provideFbTokenHandler(NetworkModule instance) {
    // A null handler from the module throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFbTokenHandler());
  }
}
