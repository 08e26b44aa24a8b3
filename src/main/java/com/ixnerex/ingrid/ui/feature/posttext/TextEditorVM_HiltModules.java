/*
 * Declares two module contributions for TextEditorVM: a map entry binding it as a ViewModel under
 * its fully qualified class name, and a set entry adding that same name string.
 */
package com.ixnerex.ingrid.ui.feature.posttext;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TextEditorVM_HiltModules {
  /**
   * The private constructor prevents instantiation; only the nested modules are used.
   */
  private TextEditorVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixnerex.ingrid.ui.feature.posttext.TextEditorVM")
    public abstract ViewModel binds(TextEditorVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixnerex.ingrid.ui.feature.posttext.TextEditorVM";
    }
  }
}
