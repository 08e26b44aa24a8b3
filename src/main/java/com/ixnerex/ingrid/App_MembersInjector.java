/*
 * Fills App's workerFactory and remoteConfig fields with values taken from Dagger providers.
 * injectMembers draws one value from each provider and passes it to the matching static setter.
 * The setters can also be called on their own to set a single field directly.
 */
package com.ixnerex.ingrid;

import androidx.hilt.work.HiltWorkerFactory;

import com.ixnerex.ingrid.common.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public App_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<App> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new App_MembersInjector(workerFactoryProvider, remoteConfigProvider);
  }

  // This has to run before App reads either field, because both are plain field writes and nothing
  // here checks for null. Each call asks both providers again.
  @Override
  public void injectMembers(App instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectRemoteConfig(App instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
