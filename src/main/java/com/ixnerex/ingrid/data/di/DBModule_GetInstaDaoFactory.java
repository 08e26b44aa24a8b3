/*
 * Supplies an InstaDao by taking an InstaDb from its provider and passing it to the module's
 * getInstaDao. Nothing is cached here, so every get() asks the provider and the module again.
 */
package com.ixnerex.ingrid.data.di;

import com.ixnerex.ingrid.data.insta.db.InstaDao;
import com.ixnerex.ingrid.data.insta.db.InstaDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_GetInstaDaoFactory implements Factory<InstaDao> {
  private final DBModule module;

  private final Provider<InstaDb> dbProvider;

  public DBModule_GetInstaDaoFactory(DBModule module, Provider<InstaDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public InstaDao get() {
    return getInstaDao(module, dbProvider.get());
  }

  public static DBModule_GetInstaDaoFactory create(DBModule module, Provider<InstaDb> dbProvider) {
    return new DBModule_GetInstaDaoFactory(module, dbProvider);
  }

  public static InstaDao getInstaDao(DBModule instance, InstaDb db) {
    // A null result from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.getInstaDao(db));
  }
}
