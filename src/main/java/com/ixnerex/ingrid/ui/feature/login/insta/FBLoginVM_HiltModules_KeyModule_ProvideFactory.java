/*
 * Exposes KeyModule.provide() as a Factory of the FBLoginVM key string. create hands out one
 * instance, built lazily by InstanceHolder. A null from the module method makes
 * checkNotNullFromProvides throw.
 */
package com.ixnerex.ingrid.ui.feature.login.insta;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FBLoginVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FBLoginVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FBLoginVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FBLoginVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FBLoginVM_HiltModules_KeyModule_ProvideFactory();
  }
}
