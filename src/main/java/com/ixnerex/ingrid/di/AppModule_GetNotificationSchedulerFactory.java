/*
 * Supplies NotificationScheduler by resolving a Context from the injected provider and passing it
 * to AppModule.getNotificationScheduler. Each get() repeats both steps, since nothing is cached
 * here.
 */
package com.ixnerex.ingrid.di;

import android.content.Context;

import com.ixnerex.ingrid.utils.scheduler.NotificationScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetNotificationSchedulerFactory implements Factory<NotificationScheduler> {
  private final AppModule module;

  /**
   * Queried only inside get(), so the Context is looked up once per scheduler request.
   */
  private final Provider<Context> appProvider;

  public AppModule_GetNotificationSchedulerFactory(AppModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NotificationScheduler get() {
    return getNotificationScheduler(module, appProvider.get());
  }

  public static AppModule_GetNotificationSchedulerFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_GetNotificationSchedulerFactory(module, appProvider);
  }

  public static NotificationScheduler getNotificationScheduler(AppModule instance, Context app) {
    // Null from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.getNotificationScheduler(app));
  }
}
