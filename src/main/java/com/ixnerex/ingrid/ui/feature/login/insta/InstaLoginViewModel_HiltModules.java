/*
 * Registers InstaLoginViewModel through Dagger multibinding. BindsModule places it in a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds that name to a set of keys.
 */
package com.ixnerex.ingrid.ui.feature.login.insta;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InstaLoginViewModel_HiltModules {
  private InstaLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixnerex.ingrid.ui.feature.login.insta.InstaLoginViewModel")
    public abstract ViewModel binds(InstaLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Has to match the StringKey on binds exactly, otherwise the key set names a class with no map
     * entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixnerex.ingrid.ui.feature.login.insta.InstaLoginViewModel";
    }
  }
}
