/*
 * Builds SelectMediaVM instances for Dagger from seven providers. The constructor stores the
 * providers. get asks each provider for one value and passes the values, in constructor-parameter
 * order, to newInstance, which calls the SelectMediaVM constructor. create is a static way to
 * build the factory. newInstance can also be called directly with values that are already in hand.
 */
package com.ixnerex.ingrid.ui.feature.selectphotos;

import android.content.Context;

import com.ixnerex.ingrid.FilesManager;
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo;
import com.ixnerex.ingrid.core.repository.IPexelsRepo;
import com.ixnerex.ingrid.core.repository.IPostsRepo;
import com.ixnerex.ingrid.core.repository.IUnsplashRepo;
import com.ixnerex.ingrid.ui.feature.login.ICurrentSpaceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMediaVM_Factory implements Factory<SelectMediaVM> {
  /**
   * Providers are queried on each get call, so whether a dependency is shared between view models
   * depends on how that provider was bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<IPostsRepo> postsRepoProvider;

  private final Provider<IIngridSpaceRepo> spaceRepoProvider;

  private final Provider<ICurrentSpaceProvider> currentProvider;

  private final Provider<IPexelsRepo> pexelsRepoProvider;

  private final Provider<IUnsplashRepo> unsplashRepoProvider;

  public SelectMediaVM_Factory(Provider<Context> contextProvider,
      Provider<FilesManager> filesManagerProvider, Provider<IPostsRepo> postsRepoProvider,
      Provider<IIngridSpaceRepo> spaceRepoProvider,
      Provider<ICurrentSpaceProvider> currentProvider, Provider<IPexelsRepo> pexelsRepoProvider,
      Provider<IUnsplashRepo> unsplashRepoProvider) {
    this.contextProvider = contextProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.postsRepoProvider = postsRepoProvider;
    this.spaceRepoProvider = spaceRepoProvider;
    this.currentProvider = currentProvider;
    this.pexelsRepoProvider = pexelsRepoProvider;
    this.unsplashRepoProvider = unsplashRepoProvider;
  }

  @Override
  public SelectMediaVM get() {
    // Each get calls every provider once, in field order, and returns a new SelectMediaVM.
    return newInstance(contextProvider.get(), filesManagerProvider.get(), postsRepoProvider.get(), spaceRepoProvider.get(), currentProvider.get(), pexelsRepoProvider.get(), unsplashRepoProvider.get());
  }

  public static SelectMediaVM_Factory create(Provider<Context> contextProvider,
      Provider<FilesManager> filesManagerProvider, Provider<IPostsRepo> postsRepoProvider,
      Provider<IIngridSpaceRepo> spaceRepoProvider,
      Provider<ICurrentSpaceProvider> currentProvider, Provider<IPexelsRepo> pexelsRepoProvider,
      Provider<IUnsplashRepo> unsplashRepoProvider) {
    return new SelectMediaVM_Factory(contextProvider, filesManagerProvider, postsRepoProvider, spaceRepoProvider, currentProvider, pexelsRepoProvider, unsplashRepoProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies all seven values in the order the
   * constructor expects.
   */
  public static SelectMediaVM newInstance(Context context, FilesManager filesManager,
      IPostsRepo postsRepo, IIngridSpaceRepo spaceRepo, ICurrentSpaceProvider current,
      IPexelsRepo pexelsRepo, IUnsplashRepo unsplashRepo) {
    return new SelectMediaVM(context, filesManager, postsRepo, spaceRepo, current, pexelsRepo, unsplashRepo);
  }
}
