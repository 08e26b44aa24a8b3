/*
 * Builds InstaSharingVM, which needs no dependencies. create() always returns the one factory held
 * by InstanceHolder, while each get() constructs a new view model.
 */
package com.ixnerex.ingrid.ui.feature.login.insta;

import dagger.internal.Factory;

public final class InstaSharingVM_Factory implements Factory<InstaSharingVM> {
  @Override
  public InstaSharingVM get() {
    return newInstance();
  }

  public static InstaSharingVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstaSharingVM newInstance() {
    return new InstaSharingVM();
  }

  private static final class InstanceHolder {
    private static final InstaSharingVM_Factory INSTANCE = new InstaSharingVM_Factory();
  }
}
