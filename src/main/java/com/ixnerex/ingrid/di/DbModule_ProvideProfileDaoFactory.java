/*
 * Supplies IngridProfileDao. get() resolves an AppDb from the provider and hands it to
 * DbModule.provideProfileDao. Nothing is cached, so each get() reruns the module method.
 */
package com.ixnerex.ingrid.di;

import com.ixnerex.ingrid.data.posts.db.AppDb;
import com.ixnerex.ingrid.data.posts.db.IngridProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideProfileDaoFactory implements Factory<IngridProfileDao> {
  private final DbModule module;

  private final Provider<AppDb> dbProvider;

  public DbModule_ProvideProfileDaoFactory(DbModule module, Provider<AppDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IngridProfileDao get() {
    // The database is resolved per call, not at construction.
    return provideProfileDao(module, dbProvider.get());
  }

  public static DbModule_ProvideProfileDaoFactory create(DbModule module,
      Provider<AppDb> dbProvider) {
    return new DbModule_ProvideProfileDaoFactory(module, dbProvider);
  }

  public static IngridProfileDao provideProfileDao(DbModule instance, AppDb db) {
    // A null DAO from the module raises NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDao(db));
  }
}
