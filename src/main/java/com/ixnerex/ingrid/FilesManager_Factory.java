/*
 * Creates FilesManager instances for Dagger. get() takes a Context from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.ixnerex.ingrid;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilesManager_Factory implements Factory<FilesManager> {
  private final Provider<Context> contextProvider;

  public FilesManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FilesManager get() {
    // Each call builds a new FilesManager; this factory keeps no instance.
    return newInstance(contextProvider.get());
  }

  public static FilesManager_Factory create(Provider<Context> contextProvider) {
    return new FilesManager_Factory(contextProvider);
  }

  public static FilesManager newInstance(Context context) {
    return new FilesManager(context);
  }
}
