/*
 * Builds an InstaDb from a Context that a provider supplies, by way of the module's getInstaDb.
 * Each get() fetches the Context again and calls the module again, and this class keeps nothing
 * between calls.
 */
package com.ixnerex.ingrid.data.di;

import android.content.Context;

import com.ixnerex.ingrid.data.insta.db.InstaDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_GetInstaDbFactory implements Factory<InstaDb> {
  private final DBModule module;

  private final Provider<Context> contextProvider;

  public DBModule_GetInstaDbFactory(DBModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstaDb get() {
    return getInstaDb(module, contextProvider.get());
  }

  public static DBModule_GetInstaDbFactory create(DBModule module,
      Provider<Context> contextProvider) {
    return new DBModule_GetInstaDbFactory(module, contextProvider);
  }

  /**
   * Can be called directly with a Context already in hand; a null result from the module throws
   * here rather than being returned.
   */
  public static InstaDb getInstaDb(DBModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getInstaDb(context));
  }
}
