/*
 * Builds FBLoginVM, which takes no dependencies. Every create() call returns the one factory held
 * in InstanceHolder, and each get() returns a new view model.
 */
package com.ixnerex.ingrid.ui.feature.login.insta;

import dagger.internal.Factory;

public final class FBLoginVM_Factory implements Factory<FBLoginVM> {
  @Override
  public FBLoginVM get() {
    return newInstance();
  }

  public static FBLoginVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FBLoginVM newInstance() {
    return new FBLoginVM();
  }

  private static final class InstanceHolder {
    private static final FBLoginVM_Factory INSTANCE = new FBLoginVM_Factory();
  }
}
