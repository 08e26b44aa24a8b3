/*
 * Builds BillingViewModel instances for Dagger. get() pulls an application Context, a RemoteConfig
 * and an ActivityProvider from the stored providers and passes them to newInstance, which calls
 * the constructor in that argument order. create wraps the three providers in a new factory.
 * newInstance can be called directly when the values are already at hand.
 */
package com.ixnerex.ingrid.ui.feature.buy;

import android.content.Context;

import com.ixnerex.ingrid.common.RemoteConfig;
import com.ixnerex.ingrid.utils.ActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  private final Provider<Context> appProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ActivityProvider> activityProvider;

  public BillingViewModel_Factory(Provider<Context> appProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ActivityProvider> activityProvider) {
    this.appProvider = appProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Every call builds a new view model, because newInstance always invokes the constructor.
   */
  @Override
  public BillingViewModel get() {
    return newInstance(appProvider.get(), remoteConfigProvider.get(), activityProvider.get());
  }

  public static BillingViewModel_Factory create(Provider<Context> appProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ActivityProvider> activityProvider) {
    return new BillingViewModel_Factory(appProvider, remoteConfigProvider, activityProvider);
  }

  public static BillingViewModel newInstance(Context app, RemoteConfig remoteConfig,
      ActivityProvider activityProvider) {
    return new BillingViewModel(app, remoteConfig, activityProvider);
  }
}
