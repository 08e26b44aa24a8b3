/*
 * Exposes KeyModule's class-name string through a Factory; get and the static provide both return
 * the module's value after a check that rejects a null result.
 */
package com.ixnerex.ingrid.ui.feature.posttext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextEditorVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TextEditorVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TextEditorVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory, created the first time create is called.
   */
  private static final class InstanceHolder {
    private static final TextEditorVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextEditorVM_HiltModules_KeyModule_ProvideFactory();
  }
}
