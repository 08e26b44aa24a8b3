/*
 * Builds IngridLoginViewModel for Dagger from a single IIngridSpaceRepo provider. get() fetches
 * the repo and passes it to newInstance, which calls the constructor, so each get() yields a new
 * view model. create only wraps the provider in a new factory.
 */
package com.ixnerex.ingrid.ui.feature.login.ingrid;

import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IngridLoginViewModel_Factory implements Factory<IngridLoginViewModel> {
  private final Provider<IIngridSpaceRepo> spacesProvider;

  public IngridLoginViewModel_Factory(Provider<IIngridSpaceRepo> spacesProvider) {
    this.spacesProvider = spacesProvider;
  }

  @Override
  public IngridLoginViewModel get() {
    return newInstance(spacesProvider.get());
  }

  public static IngridLoginViewModel_Factory create(
      Provider<IIngridSpaceRepo> spacesProvider) {
    return new IngridLoginViewModel_Factory(spacesProvider);
  }

  public static IngridLoginViewModel newInstance(IIngridSpaceRepo spaces) {
    return new IngridLoginViewModel(spaces);
  }
}
