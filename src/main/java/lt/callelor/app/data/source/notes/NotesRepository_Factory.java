/*
 * Builds a NotesRepository from five providers: a local source, a remote source, key-value
 * storage, the members repository and the groups repository. The providers are stored at
 * construction, and each is asked for a value only when get() runs. A new repository is made on
 * every get() call unless the code that holds this factory caches it.
 */
package lt.callelor.app.data.source.notes;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.members.MembersRepository;

/**
 * The local and remote providers have the same type, NotesDataSource, so only their position tells
 * them apart.
 */
public final class NotesRepository_Factory implements Factory<NotesRepository> {
  private final Provider<NotesDataSource> localDataSourceProvider;

  private final Provider<NotesDataSource> remoteDataSourceProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<MembersRepository> membersRepositoryProvider;

  private final Provider<GroupsRepository> groupsRepositoryProvider;

  /**
   * If the local and remote arguments are swapped, the code still compiles but the two roles are
   * silently exchanged.
   */
  public NotesRepository_Factory(Provider<NotesDataSource> localDataSourceProvider, Provider<NotesDataSource> remoteDataSourceProvider, Provider<KeyValueStorage> keyValueStorageProvider, Provider<MembersRepository> membersRepositoryProvider, Provider<GroupsRepository> groupsRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.membersRepositoryProvider = membersRepositoryProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
  }

  @Override
  public NotesRepository get() {
    // Providers are resolved left to right and passed in the constructor's parameter order: local,
    // remote, storage, members, groups.
    return new NotesRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get(), keyValueStorageProvider.get(), membersRepositoryProvider.get(), groupsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static NotesRepository_Factory create(Provider<NotesDataSource> localDataSourceProvider, Provider<NotesDataSource> remoteDataSourceProvider, Provider<KeyValueStorage> keyValueStorageProvider, Provider<MembersRepository> membersRepositoryProvider, Provider<GroupsRepository> groupsRepositoryProvider) {
    return new NotesRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, keyValueStorageProvider, membersRepositoryProvider, groupsRepositoryProvider);
  }
}
