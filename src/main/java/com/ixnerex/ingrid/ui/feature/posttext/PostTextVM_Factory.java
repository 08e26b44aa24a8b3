/*
 * Builds PostTextVM instances by pairing a post id known only at runtime with a posts repository.
 */
package com.ixnerex.ingrid.ui.feature.posttext;

import com.ixnerex.ingrid.core.repository.IPostsRepo;

import javax.inject.Provider;

public final class PostTextVM_Factory {
  private final Provider<IPostsRepo> repoProvider;

  public PostTextVM_Factory(Provider<IPostsRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public PostTextVM get(long postId) {
    // The repository is fetched from its provider on every call rather than at construction, so
    // each view model gets whatever the provider yields at that moment.
    return newInstance(postId, repoProvider.get());
  }

  public static PostTextVM_Factory create(Provider<IPostsRepo> repoProvider) {
    return new PostTextVM_Factory(repoProvider);
  }

  public static PostTextVM newInstance(long postId, IPostsRepo repo) {
    return new PostTextVM(postId, repo);
  }
}
