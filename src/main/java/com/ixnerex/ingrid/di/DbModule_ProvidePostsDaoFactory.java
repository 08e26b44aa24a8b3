/*
 * Supplies IngridPostsDao by resolving the AppDb from its provider and passing it to
 * DbModule.providePostsDao. Each get() repeats both steps because this class keeps no DAO.
 */
package com.ixnerex.ingrid.di;

import com.ixnerex.ingrid.data.posts.db.AppDb;
import com.ixnerex.ingrid.data.posts.db.IngridPostsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvidePostsDaoFactory implements Factory<IngridPostsDao> {
  private final DbModule module;

  private final Provider<AppDb> dbProvider;

  public DbModule_ProvidePostsDaoFactory(DbModule module, Provider<AppDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IngridPostsDao get() {
    // The AppDb is requested here, only when a DAO is needed.
    return providePostsDao(module, dbProvider.get());
  }

  public static DbModule_ProvidePostsDaoFactory create(DbModule module,
      Provider<AppDb> dbProvider) {
    return new DbModule_ProvidePostsDaoFactory(module, dbProvider);
  }

  public static IngridPostsDao providePostsDao(DbModule instance, AppDb db) {
    // Null from the module throws NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providePostsDao(db));
  }
}
