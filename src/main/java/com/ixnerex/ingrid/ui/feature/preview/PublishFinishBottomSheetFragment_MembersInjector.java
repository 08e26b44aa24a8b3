/*
 * Injects a PublishFinishBottomSheetFragment with the same two dependencies as the publish sheet:
 * a PreviewVM assisted factory, for building view models from a post id, and a
 * TemporaryMediaManager. Providers are stored at construction and read only inside injectMembers.
 */
package com.ixnerex.ingrid.ui.feature.preview;

import com.ixnerex.ingrid.utils.mediamanager.TemporaryMediaManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishFinishBottomSheetFragment_MembersInjector implements MembersInjector<PublishFinishBottomSheetFragment> {
  private final Provider<PreviewVM.AssistedFactory> assitedFactoryProvider;

  private final Provider<TemporaryMediaManager> tmpMediaMangerProvider;

  public PublishFinishBottomSheetFragment_MembersInjector(
      Provider<PreviewVM.AssistedFactory> assitedFactoryProvider,
      Provider<TemporaryMediaManager> tmpMediaMangerProvider) {
    this.assitedFactoryProvider = assitedFactoryProvider;
    this.tmpMediaMangerProvider = tmpMediaMangerProvider;
  }

  public static MembersInjector<PublishFinishBottomSheetFragment> create(
      Provider<PreviewVM.AssistedFactory> assitedFactoryProvider,
      Provider<TemporaryMediaManager> tmpMediaMangerProvider) {
    return new PublishFinishBottomSheetFragment_MembersInjector(assitedFactoryProvider, tmpMediaMangerProvider);
  }

  /**
   * Each field comes from one get call on its provider, assisted factory first; the fragment
   * fields must be reachable from this package, since they are assigned directly.
   */
  @Override
  public void injectMembers(PublishFinishBottomSheetFragment instance) {
    injectAssitedFactory(instance, assitedFactoryProvider.get());
    injectTmpMediaManger(instance, tmpMediaMangerProvider.get());
  }

  public static void injectAssitedFactory(PublishFinishBottomSheetFragment instance,
      PreviewVM.AssistedFactory assitedFactory) {
    instance.assitedFactory = assitedFactory;
  }

  /**
   * Writes the media manager field as given, with no null check.
   */
  public static void injectTmpMediaManger(PublishFinishBottomSheetFragment instance,
      TemporaryMediaManager tmpMediaManger) {
    instance.tmpMediaManger = tmpMediaManger;
  }
}
