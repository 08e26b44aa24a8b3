/*
 * Dagger factory that returns NetworkModule's UnsplashApi from get(); providing the API takes no
 * injected arguments, so only the module is kept.
 */
package com.ixnerex.ingrid.data.di;

import com.ixnerex.ingrid.data.unsplash.net.UnsplashApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideUnsplashApiFactory implements Factory<UnsplashApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideUnsplashApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UnsplashApi get() {
    return provideUnsplashApi(module);
  }

  public static NetworkModule_ProvideUnsplashApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideUnsplashApiFactory(module);
  }

  public static UnsplashApi provideUnsplashApi(NetworkModule instance) {
    // checkNotNullFromProvides turns a null API from the module into an exception at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideUnsplashApi());
  }
}
