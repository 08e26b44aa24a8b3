/*
 * Sets the owner field of an InstaLoginFragment. injectMembers draws one ViewModelStoreOwner from
 * the stored provider and passes it to injectOwner. injectOwner writes the field directly and can
 * also be called on its own.
 */
package com.ixnerex.ingrid.ui.feature.login.insta;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstaLoginFragment_MembersInjector implements MembersInjector<InstaLoginFragment> {
  private final Provider<ViewModelStoreOwner> ownerProvider;

  public InstaLoginFragment_MembersInjector(Provider<ViewModelStoreOwner> ownerProvider) {
    this.ownerProvider = ownerProvider;
  }

  public static MembersInjector<InstaLoginFragment> create(
      Provider<ViewModelStoreOwner> ownerProvider) {
    return new InstaLoginFragment_MembersInjector(ownerProvider);
  }

  @Override
  public void injectMembers(InstaLoginFragment instance) {
    // The provider is asked again on every injection, so each fragment gets whatever owner the
    // provider returns at that moment.
    injectOwner(instance, ownerProvider.get());
  }

  public static void injectOwner(InstaLoginFragment instance, ViewModelStoreOwner owner) {
    instance.owner = owner;
  }
}
