/*
 * Exposes KeyModule.provide() as a Factory of the InstaLoginViewModel key string. create returns
 * the single instance that InstanceHolder builds on first access. provide throws via
 * checkNotNullFromProvides if the module method yields null.
 */
package com.ixnerex.ingrid.ui.feature.login.insta;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstaLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstaLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InstaLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InstaLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstaLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
