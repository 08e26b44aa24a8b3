/*
 * Builds UserProfileViewModel instances for Dagger from five providers. The constructor stores the
 * providers. get asks each provider for one value and passes the values to newInstance, which
 * calls the view model constructor in the same parameter order. create is a static way to build
 * the factory. newInstance can also be called directly with values that are already in hand.
 */
package com.ixnerex.ingrid.ui.feature.tabs;

import com.ixnerex.ingrid.FilesManager;
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo;
import com.ixnerex.ingrid.core.repository.IPostsRepo;
import com.ixnerex.ingrid.ui.feature.login.ICurrentInstaRepoProvider;
import com.ixnerex.ingrid.ui.feature.login.ICurrentSpaceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  /**
   * Providers are queried on every get call; whether values are shared depends on how each
   * provider was bound.
   */
  private final Provider<ICurrentInstaRepoProvider> currentInstaRepoProvider;

  private final Provider<ICurrentSpaceProvider> currentSpaceIdProvider;

  private final Provider<IPostsRepo> postsRepoProvider;

  private final Provider<IIngridSpaceRepo> ingridSpaceRepoProvider;

  private final Provider<FilesManager> filesManagerProvider;

  public UserProfileViewModel_Factory(
      Provider<ICurrentInstaRepoProvider> currentInstaRepoProvider,
      Provider<ICurrentSpaceProvider> currentSpaceIdProvider,
      Provider<IPostsRepo> postsRepoProvider, Provider<IIngridSpaceRepo> ingridSpaceRepoProvider,
      Provider<FilesManager> filesManagerProvider) {
    this.currentInstaRepoProvider = currentInstaRepoProvider;
    this.currentSpaceIdProvider = currentSpaceIdProvider;
    this.postsRepoProvider = postsRepoProvider;
    this.ingridSpaceRepoProvider = ingridSpaceRepoProvider;
    this.filesManagerProvider = filesManagerProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Each get calls all five providers once and returns a new view model.
    return newInstance(currentInstaRepoProvider.get(), currentSpaceIdProvider.get(), postsRepoProvider.get(), ingridSpaceRepoProvider.get(), filesManagerProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<ICurrentInstaRepoProvider> currentInstaRepoProvider,
      Provider<ICurrentSpaceProvider> currentSpaceIdProvider,
      Provider<IPostsRepo> postsRepoProvider, Provider<IIngridSpaceRepo> ingridSpaceRepoProvider,
      Provider<FilesManager> filesManagerProvider) {
    return new UserProfileViewModel_Factory(currentInstaRepoProvider, currentSpaceIdProvider, postsRepoProvider, ingridSpaceRepoProvider, filesManagerProvider);
  }

  /**
   * Bypasses the providers; the caller supplies all five values in constructor order.
   */
  public static UserProfileViewModel newInstance(ICurrentInstaRepoProvider currentInstaRepoProvider,
      ICurrentSpaceProvider currentSpaceIdProvider, IPostsRepo postsRepo,
      IIngridSpaceRepo ingridSpaceRepo, FilesManager filesManager) {
    return new UserProfileViewModel(currentInstaRepoProvider, currentSpaceIdProvider, postsRepo, ingridSpaceRepo, filesManager);
  }
}
