/*
 * Supplies TemporaryMediaManager: get() takes a Context from the injected provider and hands it to
 * AppModule.getTmpMediaManager. No instance is stored here, so repeated get() calls repeat the
 * module call.
 */
package com.ixnerex.ingrid.di;

import android.content.Context;

import com.ixnerex.ingrid.utils.mediamanager.TemporaryMediaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetTmpMediaManagerFactory implements Factory<TemporaryMediaManager> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_GetTmpMediaManagerFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public TemporaryMediaManager get() {
    // The Context is resolved on each call rather than once in the constructor.
    return getTmpMediaManager(module, appProvider.get());
  }

  public static AppModule_GetTmpMediaManagerFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_GetTmpMediaManagerFactory(module, appProvider);
  }

  public static TemporaryMediaManager getTmpMediaManager(AppModule instance, Context app) {
    // A null manager from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getTmpMediaManager(app));
  }
}
