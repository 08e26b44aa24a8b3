/*
 * Supplies a BackApi straight from the module's provideBackApi, which takes no inputs. The factory
 * holds only the module, and every get() calls it again.
 */
package com.ixnerex.ingrid.data.di;

import com.ixnerex.ingrid.data.posts.net.BackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideBackApiFactory implements Factory<BackApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideBackApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public BackApi get() {
    return provideBackApi(module);
  }

  public static NetworkModule_ProvideBackApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBackApiFactory(module);
  }

  public static BackApi provideBackApi(NetworkModule instance) {
    // A null result from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideBackApi());
  }
}
