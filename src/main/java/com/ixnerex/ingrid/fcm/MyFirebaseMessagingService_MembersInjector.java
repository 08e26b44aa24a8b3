/*
 * Fills four fields of a MyFirebaseMessagingService instance from Dagger providers. The
 * constructor or create stores one Provider per dependency. injectMembers then asks each provider
 * for a value and hands it to a static setter that writes the matching field. The static setters
 * can also be called alone to set a single field. Fields are written in a fixed order: posts
 * repository, space repository, current insta repo provider, push token handler.
 */
package com.ixnerex.ingrid.fcm;

import com.ixnerex.ingrid.core.IFirebasePushTokenHandler;
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo;
import com.ixnerex.ingrid.core.repository.IPostsRepo;
import com.ixnerex.ingrid.ui.feature.login.ICurrentInstaRepoProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  /**
   * Each dependency is held as a Provider, so no value is fetched until injectMembers runs.
   */
  private final Provider<IPostsRepo> postsRepoProvider;

  private final Provider<IIngridSpaceRepo> spaceRepoProvider;

  private final Provider<ICurrentInstaRepoProvider> currentInstaRepoProvider;

  private final Provider<IFirebasePushTokenHandler> firebasePushTokenHandlerProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<IPostsRepo> postsRepoProvider,
      Provider<IIngridSpaceRepo> spaceRepoProvider,
      Provider<ICurrentInstaRepoProvider> currentInstaRepoProvider,
      Provider<IFirebasePushTokenHandler> firebasePushTokenHandlerProvider) {
    this.postsRepoProvider = postsRepoProvider;
    this.spaceRepoProvider = spaceRepoProvider;
    this.currentInstaRepoProvider = currentInstaRepoProvider;
    this.firebasePushTokenHandlerProvider = firebasePushTokenHandlerProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<IPostsRepo> postsRepoProvider, Provider<IIngridSpaceRepo> spaceRepoProvider,
      Provider<ICurrentInstaRepoProvider> currentInstaRepoProvider,
      Provider<IFirebasePushTokenHandler> firebasePushTokenHandlerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(postsRepoProvider, spaceRepoProvider, currentInstaRepoProvider, firebasePushTokenHandlerProvider);
  }

  /**
   * Calls get() once on each provider for every injection. The providers, not this class, decide
   * whether two injected services receive the same repository object.
   */
  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectPostsRepo(instance, postsRepoProvider.get());
    injectSpaceRepo(instance, spaceRepoProvider.get());
    injectCurrentInstaRepoProvider(instance, currentInstaRepoProvider.get());
    injectFirebasePushTokenHandler(instance, firebasePushTokenHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so postsRepo must be visible within this package. No null check is
   * made, so a null argument leaves the field null.
   */
  public static void injectPostsRepo(MyFirebaseMessagingService instance, IPostsRepo postsRepo) {
    instance.postsRepo = postsRepo;
  }

  public static void injectSpaceRepo(MyFirebaseMessagingService instance,
      IIngridSpaceRepo spaceRepo) {
    instance.spaceRepo = spaceRepo;
  }

  public static void injectCurrentInstaRepoProvider(MyFirebaseMessagingService instance,
      ICurrentInstaRepoProvider currentInstaRepoProvider) {
    instance.currentInstaRepoProvider = currentInstaRepoProvider;
  }

  public static void injectFirebasePushTokenHandler(MyFirebaseMessagingService instance,
      IFirebasePushTokenHandler firebasePushTokenHandler) {
    instance.firebasePushTokenHandler = firebasePushTokenHandler;
  }
}
