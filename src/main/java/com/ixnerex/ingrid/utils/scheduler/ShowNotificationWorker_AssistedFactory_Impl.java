/*
 * Implements the assisted factory by passing each create call on to a
 * ShowNotificationWorker_Factory, which adds the repositories itself; the static create wraps one
 * instance in a Provider.
 */
package com.ixnerex.ingrid.utils.scheduler;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ShowNotificationWorker_AssistedFactory_Impl implements ShowNotificationWorker_AssistedFactory {
  private final ShowNotificationWorker_Factory delegateFactory;

  ShowNotificationWorker_AssistedFactory_Impl(ShowNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShowNotificationWorker create(Context context, WorkerParameters workerParams) {
    // Only the runtime Context and parameters come from the caller; the delegate pulls both
    // repositories from its providers on every call.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<ShowNotificationWorker_AssistedFactory> create(
      ShowNotificationWorker_Factory delegateFactory) {
    // InstanceFactory hands back this same instance on every get, so all injection points share
    // one assisted factory.
    return InstanceFactory.create(new ShowNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
