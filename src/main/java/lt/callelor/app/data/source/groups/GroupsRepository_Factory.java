/*
 * Builds GroupsRepository instances from three providers for the local source, the remote source
 * and the key-value storage. Each is looked up when get is called.
 */
package lt.callelor.app.data.source.groups;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.KeyValueStorage;

public final class GroupsRepository_Factory implements Factory<GroupsRepository> {
  private final Provider<GroupsDataSource> localDataSourceProvider;

  private final Provider<GroupsDataSource> remoteDataSourceProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  public GroupsRepository_Factory(
      Provider<GroupsDataSource> localDataSourceProvider,
      Provider<GroupsDataSource> remoteDataSourceProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public GroupsRepository get() {
    // Each call constructs a new repository, with no caching in this factory. The arguments follow
    // the constructor order: local, remote, storage.
    return new GroupsRepository(
        localDataSourceProvider.get(), remoteDataSourceProvider.get(), keyValueStorageProvider.get());
  }

  public static GroupsRepository_Factory create(
      Provider<GroupsDataSource> localDataSourceProvider,
      Provider<GroupsDataSource> remoteDataSourceProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new GroupsRepository_Factory(
        localDataSourceProvider, remoteDataSourceProvider, keyValueStorageProvider);
  }
}
