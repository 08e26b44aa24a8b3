/*
 * Registers FBLoginVM through Dagger multibinding. BindsModule maps the class name to the view
 * model as a ViewModel, and KeyModule contributes the same name to a set of keys.
 */
package com.ixnerex.ingrid.ui.feature.login.insta;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FBLoginVM_HiltModules {
  private FBLoginVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixnerex.ingrid.ui.feature.login.insta.FBLoginVM")
    public abstract ViewModel binds(FBLoginVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must equal the StringKey on binds exactly, so that the key in the set finds its map entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixnerex.ingrid.ui.feature.login.insta.FBLoginVM";
    }
  }
}
