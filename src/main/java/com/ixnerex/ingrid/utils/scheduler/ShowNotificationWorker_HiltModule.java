/*
 * Adds the worker's assisted factory to an application-wide map, keyed by the worker's fully
 * qualified class name, so Hilt's worker factory can find it when WorkManager requests that class.
 */
package com.ixnerex.ingrid.utils.scheduler;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
public interface ShowNotificationWorker_HiltModule {
  /**
   * The key string must equal the worker's fully qualified class name; if the class is renamed or
   * moved without updating it, the lookup finds no factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.ixnerex.ingrid.utils.scheduler.ShowNotificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ShowNotificationWorker_AssistedFactory factory);
}
