/*
 * Adapts InstaPreviewVM's assisted factory interface: create takes a String post id and delegates
 * to InstaPreviewVM_Factory, which supplies the app, the repo provider and the files manager.
 */
package com.ixnerex.ingrid.ui.feature.preview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InstaPreviewVM_AssistedFactory_Impl implements InstaPreviewVM.AssistedFactory {
  private final InstaPreviewVM_Factory delegateFactory;

  InstaPreviewVM_AssistedFactory_Impl(InstaPreviewVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InstaPreviewVM create(String postId) {
    return delegateFactory.get(postId);
  }

  /**
   * Wraps a single adapter in a Provider that returns that same instance each time.
   */
  public static Provider<InstaPreviewVM.AssistedFactory> create(
      InstaPreviewVM_Factory delegateFactory) {
    return InstanceFactory.create(new InstaPreviewVM_AssistedFactory_Impl(delegateFactory));
  }
}
