/*
 * Registers UserProfileViewModel with Dagger under its fully qualified class name. BindsModule
 * adds the view model to a string-keyed map of ViewModel. KeyModule adds the same name to a set of
 * strings. The two literals must stay identical for the key and the map entry to match.
 */
package com.ixnerex.ingrid.ui.feature.tabs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserProfileViewModel_HiltModules {
  private UserProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel")
    public abstract ViewModel binds(UserProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
     return "com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel";
    }
  }
}
