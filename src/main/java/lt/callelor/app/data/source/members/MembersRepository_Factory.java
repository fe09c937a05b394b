/*
 * Builds a MembersRepository from three providers: the local source, the remote source and
 * key-value storage, in that constructor order. Both sources share one type, so which provider
 * acts as local and which as remote depends only on argument position.
 */
package lt.callelor.app.data.source.members;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.KeyValueStorage;

public final class MembersRepository_Factory implements Factory<MembersRepository> {

    private final Provider<MembersDataSource> localDataSourceProvider;
    private final Provider<MembersDataSource> remoteDataSourceProvider;
    private final Provider<KeyValueStorage> keyValueStorageProvider;

    public MembersRepository_Factory(
            Provider<MembersDataSource> localDataSourceProvider,
            Provider<MembersDataSource> remoteDataSourceProvider,
            Provider<KeyValueStorage> keyValueStorageProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.keyValueStorageProvider = keyValueStorageProvider;
    }

    @Override
    public MembersRepository get() {
        // Each call pulls values from the providers and constructs a new repository, so no
        // instance is kept in this class.
        return new MembersRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get(), keyValueStorageProvider.get());
    }

    public static MembersRepository_Factory create(
            Provider<MembersDataSource> localDataSourceProvider,
            Provider<MembersDataSource> remoteDataSourceProvider,
            Provider<KeyValueStorage> keyValueStorageProvider) {
        return new MembersRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, keyValueStorageProvider);
    }
}
