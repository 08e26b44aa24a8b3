/*
 * Supplies the ActivityProvider binding by calling AppModule.activityProvider() on every get(),
 * and keeps no result of its own.
 */
package com.ixnerex.ingrid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ActivityProviderFactory implements Factory<com.ixnerex.ingrid.utils.ActivityProvider> {
  private final AppModule module;

  public AppModule_ActivityProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public com.ixnerex.ingrid.utils.ActivityProvider get() {
    return activityProvider(module);
  }

  public static AppModule_ActivityProviderFactory create(AppModule module) {
    return new AppModule_ActivityProviderFactory(module);
  }

  public static com.ixnerex.ingrid.utils.ActivityProvider activityProvider(AppModule instance) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null ActivityProvider.
    return Preconditions.checkNotNullFromProvides(instance.activityProvider());
  }
}
