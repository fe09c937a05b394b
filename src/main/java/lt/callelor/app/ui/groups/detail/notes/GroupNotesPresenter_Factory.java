/*
 * Builds a GroupNotesPresenter from the group id and repository providers, asking each provider
 * for a value on every get(), so each call creates a new presenter.
 */
package lt.callelor.app.ui.groups.detail.notes;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.notes.NotesRepository;

public final class GroupNotesPresenter_Factory implements Factory<GroupNotesPresenter> {
  private final Provider<Long> groupIdProvider;

  private final Provider<NotesRepository> repositoryProvider;

  public GroupNotesPresenter_Factory(Provider<Long> groupIdProvider,
      Provider<NotesRepository> repositoryProvider) {
    this.groupIdProvider = groupIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupNotesPresenter get() {
    // The provided Long is unboxed for the constructor's long parameter, so a null group id throws
    // a NullPointerException here.
    return new GroupNotesPresenter(groupIdProvider.get(), repositoryProvider.get());
  }

  public static GroupNotesPresenter_Factory create(Provider<Long> groupIdProvider,
      Provider<NotesRepository> repositoryProvider) {
    return new GroupNotesPresenter_Factory(groupIdProvider, repositoryProvider);
  }
}
