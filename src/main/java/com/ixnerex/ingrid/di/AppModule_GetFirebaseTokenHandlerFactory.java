/*
 * Supplies the IFirebasePushTokenHandler binding. get() first resolves an App from the injected
 * provider, then passes it to AppModule.getFirebaseTokenHandler. Nothing is cached, so each get()
 * resolves App again and calls the module method again.
 */
package com.ixnerex.ingrid.di;

import com.ixnerex.ingrid.App;
import com.ixnerex.ingrid.core.IFirebasePushTokenHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetFirebaseTokenHandlerFactory implements Factory<IFirebasePushTokenHandler> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_GetFirebaseTokenHandlerFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public IFirebasePushTokenHandler get() {
    // The App provider is queried here, at call time, not when the factory is constructed.
    return getFirebaseTokenHandler(module, appProvider.get());
  }

  public static AppModule_GetFirebaseTokenHandlerFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_GetFirebaseTokenHandlerFactory(module, appProvider);
  }

  public static IFirebasePushTokenHandler getFirebaseTokenHandler(AppModule instance, App app) {
    // A null result from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getFirebaseTokenHandler(app));
  }
}
