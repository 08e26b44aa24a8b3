/*
 * Turns a caller-supplied post id into a PostTextVM by forwarding it to PostTextVM_Factory, which
 * adds the posts repository; the static create wraps one such adapter in a Provider.
 */
package com.ixnerex.ingrid.ui.feature.posttext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PostTextVM_AssistedFactory_Impl implements PostTextVM.AssistedFactory {
  private final PostTextVM_Factory delegateFactory;

  PostTextVM_AssistedFactory_Impl(PostTextVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostTextVM create(long postId) {
    return delegateFactory.get(postId);
  }

  public static Provider<PostTextVM.AssistedFactory> create(PostTextVM_Factory delegateFactory) {
    return InstanceFactory.create(new PostTextVM_AssistedFactory_Impl(delegateFactory));
  }
}
