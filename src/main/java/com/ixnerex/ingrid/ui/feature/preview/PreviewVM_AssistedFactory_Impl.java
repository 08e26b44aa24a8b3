/*
 * Implements PreviewVM's assisted factory by forwarding the long post id to PreviewVM_Factory; the
 * static create wraps one such adapter in a Provider that always yields it.
 */
package com.ixnerex.ingrid.ui.feature.preview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PreviewVM_AssistedFactory_Impl implements PreviewVM.AssistedFactory {
  private final PreviewVM_Factory delegateFactory;

  PreviewVM_AssistedFactory_Impl(PreviewVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PreviewVM create(long postId) {
    return delegateFactory.get(postId);
  }

  public static Provider<PreviewVM.AssistedFactory> create(PreviewVM_Factory delegateFactory) {
    return InstanceFactory.create(new PreviewVM_AssistedFactory_Impl(delegateFactory));
  }
}
