/*
 * Dagger factory that builds a new NoteEditPresenter on each get call. Each constructor argument
 * is pulled from its own Provider at that moment, in the constructor's order. The seven providers
 * are fixed when the factory is built, either through the constructor or the static create method.
 */
package lt.callelor.app.ui.notes.edit;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.members.MembersRepository;
import lt.callelor.app.data.source.notes.NotesRepository;

public final class NoteEditPresenter_Factory implements Factory<NoteEditPresenter> {
  /**
   * Supplies the note id; a negative value makes the presenter treat the note as new.
   */
  private final Provider<Long> noteIdProvider;

  /**
   * Supplies the id of the member or group a new note is preassigned to.
   */
  private final Provider<Long> assignedToProvider;

  /**
   * Supplies the "member" or "group" kind that goes with assignedToProvider.
   */
  private final Provider<String> assignedTypeProvider;

  private final Provider<NotesRepository> repositoryProvider;

  private final Provider<MembersRepository> membersRepositoryProvider;

  private final Provider<GroupsRepository> groupsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public NoteEditPresenter_Factory(
      Provider<Long> noteIdProvider,
      Provider<Long> assignedToProvider,
      Provider<String> assignedTypeProvider,
      Provider<NotesRepository> repositoryProvider,
      Provider<MembersRepository> membersRepositoryProvider,
      Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.noteIdProvider = noteIdProvider;
    this.assignedToProvider = assignedToProvider;
    this.assignedTypeProvider = assignedTypeProvider;
    this.repositoryProvider = repositoryProvider;
    this.membersRepositoryProvider = membersRepositoryProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoteEditPresenter get() {
    // Argument order must match the NoteEditPresenter constructor: note id, assigned id, assigned
    // type, then the notes, members and groups repositories and the context. The two Long values
    // are unboxed into long parameters here.
    return new NoteEditPresenter(
        noteIdProvider.get(),
        assignedToProvider.get(),
        assignedTypeProvider.get(),
        repositoryProvider.get(),
        membersRepositoryProvider.get(),
        groupsRepositoryProvider.get(),
        contextProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same providers.
   */
  public static NoteEditPresenter_Factory create(
      Provider<Long> noteIdProvider,
      Provider<Long> assignedToProvider,
      Provider<String> assignedTypeProvider,
      Provider<NotesRepository> repositoryProvider,
      Provider<MembersRepository> membersRepositoryProvider,
      Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new NoteEditPresenter_Factory(
        noteIdProvider,
        assignedToProvider,
        assignedTypeProvider,
        repositoryProvider,
        membersRepositoryProvider,
        groupsRepositoryProvider,
        contextProvider);
  }
}
