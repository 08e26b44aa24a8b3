/*
 * Supplies NotesDao by resolving the AppDb from its provider and asking DbModule.notesDao for the
 * DAO, so the notes DAO depends on the database binding.
 */
package com.ixnerex.ingrid.di;

import com.ixnerex.ingrid.data.notes.NotesDao;
import com.ixnerex.ingrid.data.posts.db.AppDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_NotesDaoFactory implements Factory<NotesDao> {
  private final DbModule module;

  private final Provider<AppDb> dbProvider;

  public DbModule_NotesDaoFactory(DbModule module, Provider<AppDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotesDao get() {
    // The database is looked up when get() runs, not when the factory is built.
    return notesDao(module, dbProvider.get());
  }

  public static DbModule_NotesDaoFactory create(DbModule module, Provider<AppDb> dbProvider) {
    return new DbModule_NotesDaoFactory(module, dbProvider);
  }

  public static NotesDao notesDao(DbModule instance, AppDb db) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.notesDao(db));
  }
}
