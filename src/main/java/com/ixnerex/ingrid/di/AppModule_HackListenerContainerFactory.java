/*
 * Supplies the HackListenerContainer binding by calling AppModule.hackListenerContainer() on each
 * get(). The factory holds only the module and stores no container.
 */
package com.ixnerex.ingrid.di;

import com.ixnerex.ingrid.ui.feature.login.insta.HackListenerContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_HackListenerContainerFactory implements Factory<HackListenerContainer> {
  private final AppModule module;

  public AppModule_HackListenerContainerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HackListenerContainer get() {
    return hackListenerContainer(module);
  }

  public static AppModule_HackListenerContainerFactory create(AppModule module) {
    return new AppModule_HackListenerContainerFactory(module);
  }

  public static HackListenerContainer hackListenerContainer(AppModule instance) {
    // Throws NullPointerException if the module returns null, so injection sites never see a null
    // container.
    return Preconditions.checkNotNullFromProvides(instance.hackListenerContainer());
  }
}
