/*
 * Exposes the IIngridSpaceRepo built by the module's provideIngridProfilesRepo from an
 * IngridProfileDao, so callers depend only on the repository interface while the DAO comes from a
 * separate provider. Each get() resolves the DAO first and then calls the module, and nothing is
 * stored between calls.
 */
package com.ixnerex.ingrid.data.di;

import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo;
import com.ixnerex.ingrid.data.posts.db.IngridProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvideIngridProfilesRepoFactory implements Factory<IIngridSpaceRepo> {
  private final DBModule module;

  private final Provider<IngridProfileDao> ingridProfileDaoProvider;

  public DBModule_ProvideIngridProfilesRepoFactory(DBModule module,
      Provider<IngridProfileDao> ingridProfileDaoProvider) {
    this.module = module;
    this.ingridProfileDaoProvider = ingridProfileDaoProvider;
  }

  @Override
  public IIngridSpaceRepo get() {
    // The DAO is resolved before the module runs, so a failing DAO provider stops creation before
    // any repository is built.
    return provideIngridProfilesRepo(module, ingridProfileDaoProvider.get());
  }

  public static DBModule_ProvideIngridProfilesRepoFactory create(DBModule module,
      Provider<IngridProfileDao> ingridProfileDaoProvider) {
    return new DBModule_ProvideIngridProfilesRepoFactory(module, ingridProfileDaoProvider);
  }

  public static IIngridSpaceRepo provideIngridProfilesRepo(DBModule instance,
      IngridProfileDao ingridProfileDao) {
    // A null repository from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideIngridProfilesRepo(ingridProfileDao));
  }
}
