/*
 * Registers BillingViewModel through Dagger multibinding. BindsModule puts it into a ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to a set of keys.
 */
package com.ixnerex.ingrid.ui.feature.buy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BillingViewModel_HiltModules {
  private BillingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixnerex.ingrid.ui.feature.buy.BillingViewModel")
    public abstract ViewModel binds(BillingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match the StringKey above character for character, or the key set and the
     * map entry disagree.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixnerex.ingrid.ui.feature.buy.BillingViewModel";
    }
  }
}
