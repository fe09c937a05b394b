/*
 * Creates a MemberNotesPresenter on each get call, taking the member id and the repository from
 * their providers at that time.
 */
package lt.callelor.app.ui.members.detail.notes;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.notes.NotesRepository;

public final class MemberNotesPresenter_Factory implements Factory<MemberNotesPresenter> {
  private final Provider<Long> memberIdProvider;

  private final Provider<NotesRepository> repositoryProvider;

  public MemberNotesPresenter_Factory(Provider<Long> memberIdProvider,
      Provider<NotesRepository> repositoryProvider) {
    this.memberIdProvider = memberIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberNotesPresenter get() {
    // The Long from memberIdProvider is unboxed to the constructor's long, so a null id throws
    // NullPointerException here.
    return new MemberNotesPresenter(memberIdProvider.get(), repositoryProvider.get());
  }

  public static MemberNotesPresenter_Factory create(Provider<Long> memberIdProvider,
      Provider<NotesRepository> repositoryProvider) {
    return new MemberNotesPresenter_Factory(memberIdProvider, repositoryProvider);
  }
}
