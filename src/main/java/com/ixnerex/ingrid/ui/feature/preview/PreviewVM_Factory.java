/*
 * Creates PreviewVM instances for a given long post id, combining it with five injected
 * dependencies: the App, the posts repository, the space repository, a notification scheduler and
 * the current Insta repo provider. Each dependency stays behind its Provider until get is called,
 * so constructing this factory resolves nothing.
 */
package com.ixnerex.ingrid.ui.feature.preview;

import com.ixnerex.ingrid.App;
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo;
import com.ixnerex.ingrid.core.repository.IPostsRepo;
import com.ixnerex.ingrid.ui.feature.login.ICurrentInstaRepoProvider;
import com.ixnerex.ingrid.utils.scheduler.NotificationScheduler;

import javax.inject.Provider;

public final class PreviewVM_Factory {
  private final Provider<App> appProvider;

  private final Provider<IPostsRepo> repoProvider;

  private final Provider<IIngridSpaceRepo> spaceRepoProvider;

  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private final Provider<ICurrentInstaRepoProvider> currentInstaRepoProvider;

  public PreviewVM_Factory(Provider<App> appProvider, Provider<IPostsRepo> repoProvider,
      Provider<IIngridSpaceRepo> spaceRepoProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<ICurrentInstaRepoProvider> currentInstaRepoProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
    this.spaceRepoProvider = spaceRepoProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.currentInstaRepoProvider = currentInstaRepoProvider;
  }

  public PreviewVM get(long postId) {
    // All five providers are queried on each call, in field order; the post id goes in second
    // position, so changing the PreviewVM constructor signature means updating both this call and
    // newInstance.
    return newInstance(appProvider.get(), postId, repoProvider.get(), spaceRepoProvider.get(), notificationSchedulerProvider.get(), currentInstaRepoProvider.get());
  }

  public static PreviewVM_Factory create(Provider<App> appProvider,
      Provider<IPostsRepo> repoProvider, Provider<IIngridSpaceRepo> spaceRepoProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<ICurrentInstaRepoProvider> currentInstaRepoProvider) {
    return new PreviewVM_Factory(appProvider, repoProvider, spaceRepoProvider, notificationSchedulerProvider, currentInstaRepoProvider);
  }

  /**
   * Used directly when the dependencies are already in hand; it does no lookup and passes its
   * arguments through unchanged.
   */
  public static PreviewVM newInstance(App app, long postId, IPostsRepo repo,
      IIngridSpaceRepo spaceRepo, NotificationScheduler notificationScheduler,
      ICurrentInstaRepoProvider currentInstaRepoProvider) {
    return new PreviewVM(app, postId, repo, spaceRepo, notificationScheduler, currentInstaRepoProvider);
  }
}
