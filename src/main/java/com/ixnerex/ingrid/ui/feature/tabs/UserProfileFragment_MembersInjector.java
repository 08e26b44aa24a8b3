/*
 * Fills UserProfileFragment's owner and container fields from two providers. injectMembers asks
 * each provider once and assigns owner first, then container. The static inject methods do the
 * same assignments with values that are already in hand.
 */
package com.ixnerex.ingrid.ui.feature.tabs;

import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnerex.ingrid.ui.feature.login.insta.HackListenerContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<ViewModelStoreOwner> ownerProvider;

  private final Provider<HackListenerContainer> containerProvider;

  public UserProfileFragment_MembersInjector(Provider<ViewModelStoreOwner> ownerProvider,
      Provider<HackListenerContainer> containerProvider) {
    this.ownerProvider = ownerProvider;
    this.containerProvider = containerProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<ViewModelStoreOwner> ownerProvider,
      Provider<HackListenerContainer> containerProvider) {
    return new UserProfileFragment_MembersInjector(ownerProvider, containerProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // Each injectMembers call fetches fresh values from the providers.
    injectOwner(instance, ownerProvider.get());
    injectContainer(instance, containerProvider.get());
  }

  public static void injectOwner(UserProfileFragment instance, ViewModelStoreOwner owner) {
    // Writes the field directly, so owner must stay accessible from this package.
    instance.owner = owner;
  }

  public static void injectContainer(UserProfileFragment instance, HackListenerContainer container) {
    // Writes the field directly, so container must stay accessible from this package.
    instance.container = container;
  }
}
