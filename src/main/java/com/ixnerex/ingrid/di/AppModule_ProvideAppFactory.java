/*
 * Turns the bound Context into the App binding. get() resolves a Context from the provider and
 * passes it to AppModule.provideApp, which returns the App.
 */
package com.ixnerex.ingrid.di;

import android.content.Context;

import com.ixnerex.ingrid.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppFactory implements Factory<App> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideAppFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public App get() {
    // Nothing is cached here; each call resolves the Context again and reruns provideApp.
    return provideApp(module, appProvider.get());
  }

  public static AppModule_ProvideAppFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideAppFactory(module, appProvider);
  }

  public static App provideApp(AppModule instance, Context app) {
    // A null App from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApp(app));
  }
}
