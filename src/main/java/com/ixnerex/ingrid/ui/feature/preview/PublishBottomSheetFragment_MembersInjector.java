/*
 * Fills two fields of a PublishBottomSheetFragment: the PreviewVM assisted factory and a
 * TemporaryMediaManager. injectMembers pulls one value from each provider and hands it to a static
 * setter, which writes the fragment field directly.
 */
package com.ixnerex.ingrid.ui.feature.preview;

import com.ixnerex.ingrid.utils.mediamanager.TemporaryMediaManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishBottomSheetFragment_MembersInjector implements MembersInjector<PublishBottomSheetFragment> {
  private final Provider<PreviewVM.AssistedFactory> assitedFactoryProvider;

  private final Provider<TemporaryMediaManager> tmpMediaMangerProvider;

  public PublishBottomSheetFragment_MembersInjector(
      Provider<PreviewVM.AssistedFactory> assitedFactoryProvider,
      Provider<TemporaryMediaManager> tmpMediaMangerProvider) {
    this.assitedFactoryProvider = assitedFactoryProvider;
    this.tmpMediaMangerProvider = tmpMediaMangerProvider;
  }

  public static MembersInjector<PublishBottomSheetFragment> create(
      Provider<PreviewVM.AssistedFactory> assitedFactoryProvider,
      Provider<TemporaryMediaManager> tmpMediaMangerProvider) {
    return new PublishBottomSheetFragment_MembersInjector(assitedFactoryProvider, tmpMediaMangerProvider);
  }

  /**
   * The factory is set before the media manager; each call reads the providers again, so injecting
   * the same fragment twice overwrites both fields.
   */
  @Override
  public void injectMembers(PublishBottomSheetFragment instance) {
    injectAssitedFactory(instance, assitedFactoryProvider.get());
    injectTmpMediaManger(instance, tmpMediaMangerProvider.get());
  }

  /**
   * The static setters let other code assign a field without going through a provider; they write
   * whatever they are given, including null.
   */
  public static void injectAssitedFactory(PublishBottomSheetFragment instance,
      PreviewVM.AssistedFactory assitedFactory) {
    instance.assitedFactory = assitedFactory;
  }

  public static void injectTmpMediaManger(PublishBottomSheetFragment instance,
      TemporaryMediaManager tmpMediaManger) {
    instance.tmpMediaManger = tmpMediaManger;
  }
}
