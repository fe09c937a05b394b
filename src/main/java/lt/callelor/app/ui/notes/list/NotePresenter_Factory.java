/*
 * Builds a new NotePresenter on each get call, passing it whatever NotesRepository the injected
 * provider returns at that moment.
 */
package lt.callelor.app.ui.notes.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.notes.NotesRepository;

public final class NotePresenter_Factory implements Factory<NotePresenter> {
  private final Provider<NotesRepository> repositoryProvider;

  public NotePresenter_Factory(Provider<NotesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotePresenter get() {
    return new NotePresenter(repositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it; the repository is requested only when get runs.
   */
  public static NotePresenter_Factory create(Provider<NotesRepository> repositoryProvider) {
    return new NotePresenter_Factory(repositoryProvider);
  }
}
