/*
 * Builds ShowNotificationWorker objects by combining the runtime Context and WorkerParameters with
 * posts and space repositories taken from injected providers. The assisted factory calls get,
 * which resolves both providers and passes everything to newInstance, the only place that invokes
 * the worker constructor.
 */
package com.ixnerex.ingrid.utils.scheduler;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo;
import com.ixnerex.ingrid.core.repository.IPostsRepo;

import javax.inject.Provider;

public final class ShowNotificationWorker_Factory {
  private final Provider<IPostsRepo> postsRepoProvider;

  private final Provider<IIngridSpaceRepo> ingridSpaceRepoProvider;

  public ShowNotificationWorker_Factory(Provider<IPostsRepo> postsRepoProvider,
      Provider<IIngridSpaceRepo> ingridSpaceRepoProvider) {
    this.postsRepoProvider = postsRepoProvider;
    this.ingridSpaceRepoProvider = ingridSpaceRepoProvider;
  }

  public ShowNotificationWorker get(Context context, WorkerParameters workerParams) {
    // Providers are resolved here rather than in the constructor, so each worker receives whatever
    // the bindings yield at the moment WorkManager asks for it.
    return newInstance(context, workerParams, postsRepoProvider.get(), ingridSpaceRepoProvider.get());
  }

  public static ShowNotificationWorker_Factory create(Provider<IPostsRepo> postsRepoProvider,
      Provider<IIngridSpaceRepo> ingridSpaceRepoProvider) {
    return new ShowNotificationWorker_Factory(postsRepoProvider, ingridSpaceRepoProvider);
  }

  /**
   * Being static, it needs no factory instance; its argument order matches the
   * ShowNotificationWorker constructor.
   */
  public static ShowNotificationWorker newInstance(Context context, WorkerParameters workerParams,
      IPostsRepo postsRepo, IIngridSpaceRepo ingridSpaceRepo) {
    return new ShowNotificationWorker(context, workerParams, postsRepo, ingridSpaceRepo);
  }
}
