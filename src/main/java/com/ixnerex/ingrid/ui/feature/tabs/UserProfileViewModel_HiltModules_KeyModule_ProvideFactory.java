/*
 * Exposes KeyModule's class-name string as a Dagger factory. get and provide both return
 * KeyModule.provide after a non-null check. create returns one shared instance.
 */
package com.ixnerex.ingrid.ui.feature.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, giving one lazily built instance without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final UserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
