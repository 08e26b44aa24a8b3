/*
 * Registers InstaSharingVM through Dagger multibinding. BindsModule binds it into a ViewModel map
 * under its fully qualified class name, and KeyModule adds the same name to a set of keys.
 */
package com.ixnerex.ingrid.ui.feature.login.insta;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InstaSharingVM_HiltModules {
  private InstaSharingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixnerex.ingrid.ui.feature.login.insta.InstaSharingVM")
    public abstract ViewModel binds(InstaSharingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Kept identical to the StringKey on binds, so that the set entry and the map key refer to the
     * same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixnerex.ingrid.ui.feature.login.insta.InstaSharingVM";
    }
  }
}
