/*
 * Supplies TextEditorVM instances, which need no dependencies; get builds a new one per call,
 * while create returns one shared factory.
 */
package com.ixnerex.ingrid.ui.feature.posttext;

import dagger.internal.Factory;

public final class TextEditorVM_Factory implements Factory<TextEditorVM> {
  @Override
  public TextEditorVM get() {
    return newInstance();
  }

  public static TextEditorVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextEditorVM newInstance() {
    return new TextEditorVM();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final TextEditorVM_Factory INSTANCE = new TextEditorVM_Factory();
  }
}
