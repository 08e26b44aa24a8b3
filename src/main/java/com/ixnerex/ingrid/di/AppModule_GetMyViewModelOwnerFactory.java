/*
 * Supplies the ViewModelStoreOwner binding by calling AppModule.getMyViewModelOwner() on each
 * get(). It needs no other dependencies and keeps no result.
 */
package com.ixnerex.ingrid.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetMyViewModelOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final AppModule module;

  public AppModule_GetMyViewModelOwnerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ViewModelStoreOwner get() {
    return getMyViewModelOwner(module);
  }

  public static AppModule_GetMyViewModelOwnerFactory create(AppModule module) {
    return new AppModule_GetMyViewModelOwnerFactory(module);
  }

  public static ViewModelStoreOwner getMyViewModelOwner(AppModule instance) {
    // Rejects a null owner from the module with a NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.getMyViewModelOwner());
  }
}
