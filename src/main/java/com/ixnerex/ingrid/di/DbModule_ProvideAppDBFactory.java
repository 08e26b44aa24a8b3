/*
 * Supplies the AppDb binding. get() resolves a Context and passes it to DbModule.provideAppDB. No
 * database is stored in this class, so each get() calls provideAppDB again.
 */
package com.ixnerex.ingrid.di;

import android.content.Context;

import com.ixnerex.ingrid.data.posts.db.AppDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideAppDBFactory implements Factory<AppDb> {
  private final DbModule module;

  /**
   * Queried only inside get(), never in the constructor.
   */
  private final Provider<Context> contextProvider;

  public DbModule_ProvideAppDBFactory(DbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDb get() {
    return provideAppDB(module, contextProvider.get());
  }

  public static DbModule_ProvideAppDBFactory create(DbModule module,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideAppDBFactory(module, contextProvider);
  }

  public static AppDb provideAppDB(DbModule instance, Context context) {
    // A null database from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDB(context));
  }
}
