/*
 * Dagger factory whose get() returns the PexelsApi made by NetworkModule's providePexelsApi; that
 * method takes no arguments, so the module is the only state held.
 */
package com.ixnerex.ingrid.data.di;

import com.ixnerex.ingrid.data.pexels.net.PexelsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidePexelsApiFactory implements Factory<PexelsApi> {
  private final NetworkModule module;

  public NetworkModule_ProvidePexelsApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PexelsApi get() {
    return providePexelsApi(module);
  }

  public static NetworkModule_ProvidePexelsApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvidePexelsApiFactory(module);
  }

  public static PexelsApi providePexelsApi(NetworkModule instance) {
    // Throws instead of returning null if the module hands back no PexelsApi.
    return Preconditions.checkNotNullFromProvides(instance.providePexelsApi());
  }
}
