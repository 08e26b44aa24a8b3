/*
 * Supplies the ICurrentSpaceProvider binding from a Context. get() resolves the Context and passes
 * it to AppModule.provideCurrentUserId. Although the method name mentions a user id, the value
 * produced and returned is an ICurrentSpaceProvider.
 */
package com.ixnerex.ingrid.di;

import android.content.Context;

import com.ixnerex.ingrid.ui.feature.login.ICurrentSpaceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCurrentUserIdFactory implements Factory<ICurrentSpaceProvider> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideCurrentUserIdFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ICurrentSpaceProvider get() {
    // Both the Context lookup and the module call run on every get().
    return provideCurrentUserId(module, appProvider.get());
  }

  public static AppModule_ProvideCurrentUserIdFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideCurrentUserIdFactory(module, appProvider);
  }

  public static ICurrentSpaceProvider provideCurrentUserId(AppModule instance, Context app) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentUserId(app));
  }
}
