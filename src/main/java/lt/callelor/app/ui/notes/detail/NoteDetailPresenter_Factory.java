/*
 * Dagger factory that builds a NoteDetailPresenter from a repository provider and a Long note-id
 * provider.
 */
package lt.callelor.app.ui.notes.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.notes.NotesRepository;

public final class NoteDetailPresenter_Factory implements Factory<NoteDetailPresenter> {
  private final Provider<NotesRepository> repositoryProvider;

  private final Provider<Long> noteIdProvider;

  public NoteDetailPresenter_Factory(
      Provider<NotesRepository> repositoryProvider, Provider<Long> noteIdProvider) {  
    this.repositoryProvider = repositoryProvider;
    this.noteIdProvider = noteIdProvider;
  }

  @Override
  public NoteDetailPresenter get() {  
    // Each get call builds a new presenter and asks both providers again; any reuse across calls
    // has to come from whoever holds this factory.
    return new NoteDetailPresenter(repositoryProvider.get(), noteIdProvider.get());
  }

  public static NoteDetailPresenter_Factory create(
      Provider<NotesRepository> repositoryProvider, Provider<Long> noteIdProvider) {  
    return new NoteDetailPresenter_Factory(repositoryProvider, noteIdProvider);
  }
}
