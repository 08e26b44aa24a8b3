/*
 * Registers SelectMediaVM with Dagger under its fully qualified class name. BindsModule puts the
 * view model into a string-keyed map of ViewModel. KeyModule adds the same name to a set of
 * strings. Both string literals must stay identical for the key and the map entry to line up.
 */
package com.ixnerex.ingrid.ui.feature.selectphotos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectMediaVM_HiltModules {
  private SelectMediaVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaVM")
    public abstract ViewModel binds(SelectMediaVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
     return "com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaVM";
    }
  }
}
