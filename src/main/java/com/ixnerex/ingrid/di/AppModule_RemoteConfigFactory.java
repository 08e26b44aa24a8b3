/*
 * Supplies RemoteConfig by calling AppModule.remoteConfig() on every get(). It has no dependencies
 * besides the module and keeps no result.
 */
package com.ixnerex.ingrid.di;

import com.ixnerex.ingrid.common.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_RemoteConfigFactory implements Factory<RemoteConfig> {
  private final AppModule module;

  public AppModule_RemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfig get() {
    return remoteConfig(module);
  }

  public static AppModule_RemoteConfigFactory create(AppModule module) {
    return new AppModule_RemoteConfigFactory(module);
  }

  public static RemoteConfig remoteConfig(AppModule instance) {
    // Null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.remoteConfig());
  }
}
