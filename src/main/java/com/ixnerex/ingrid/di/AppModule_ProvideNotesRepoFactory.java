/*
 * Supplies the INotesRepository binding. get() resolves a NotesDao from its provider and passes it
 * to AppModule.provideNotesRepo, so the repository is built over whatever NotesDao the graph
 * binds.
 */
package com.ixnerex.ingrid.di;

import com.ixnerex.ingrid.core.repository.INotesRepository;
import com.ixnerex.ingrid.data.notes.NotesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotesRepoFactory implements Factory<INotesRepository> {
  private final AppModule module;

  private final Provider<NotesDao> notesDaoProvider;

  public AppModule_ProvideNotesRepoFactory(AppModule module, Provider<NotesDao> notesDaoProvider) {
    this.module = module;
    this.notesDaoProvider = notesDaoProvider;
  }

  @Override
  public INotesRepository get() {
    // The DAO is requested at call time and no repository is kept, so each get() call reruns
    // provideNotesRepo.
    return provideNotesRepo(module, notesDaoProvider.get());
  }

  public static AppModule_ProvideNotesRepoFactory create(AppModule module,
      Provider<NotesDao> notesDaoProvider) {
    return new AppModule_ProvideNotesRepoFactory(module, notesDaoProvider);
  }

  public static INotesRepository provideNotesRepo(AppModule instance, NotesDao notesDao) {
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotesRepo(notesDao));
  }
}
