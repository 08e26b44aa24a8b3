/*
 * Exposes KeyModule.provide() as a Factory of the InstaSharingVM key string. create returns one
 * shared instance, created lazily by InstanceHolder. checkNotNullFromProvides throws if the module
 * method returns null.
 */
package com.ixnerex.ingrid.ui.feature.login.insta;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstaSharingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstaSharingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InstaSharingVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InstaSharingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstaSharingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
