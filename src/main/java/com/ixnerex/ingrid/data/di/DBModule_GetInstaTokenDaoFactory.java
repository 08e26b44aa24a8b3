/*
 * Supplies a TokenDao by taking an InstaDb from its provider and handing it to the module's
 * getInstaTokenDao. The provider type is the same as the one the InstaDao factory takes, so both
 * DAOs come from whatever database that provider yields.
 */
package com.ixnerex.ingrid.data.di;

import com.ixnerex.ingrid.data.insta.db.InstaDb;
import com.ixnerex.ingrid.data.insta.db.TokenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_GetInstaTokenDaoFactory implements Factory<TokenDao> {
  private final DBModule module;

  private final Provider<InstaDb> dbProvider;

  public DBModule_GetInstaTokenDaoFactory(DBModule module, Provider<InstaDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TokenDao get() {
    return getInstaTokenDao(module, dbProvider.get());
  }

  public static DBModule_GetInstaTokenDaoFactory create(DBModule module,
      Provider<InstaDb> dbProvider) {
    return new DBModule_GetInstaTokenDaoFactory(module, dbProvider);
  }

  public static TokenDao getInstaTokenDao(DBModule instance, InstaDb db) {
    // A null result from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.getInstaTokenDao(db));
  }
}
