/*
 * Declares the assisted factory type whose create takes the Context and WorkerParameters that
 * WorkManager supplies at run time and returns a ShowNotificationWorker.
 */
package com.ixnerex.ingrid.utils.scheduler;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ShowNotificationWorker_AssistedFactory extends WorkerAssistedFactory<ShowNotificationWorker> {
}
