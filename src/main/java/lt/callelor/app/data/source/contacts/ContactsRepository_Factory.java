/*
 * Builds ContactsRepository instances for Dagger from two ContactsDataSource providers, which are
 * passed in local-then-remote order to match the constructor. Every get resolves both providers
 * and creates a new repository, so any sharing must come from the scoping around this factory.
 */
package lt.callelor.app.data.source.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  private final Provider<ContactsDataSource> localDataSourceProvider;
  private final Provider<ContactsDataSource> remoteDataSourceProvider;

  public ContactsRepository_Factory(
      Provider<ContactsDataSource> localDataSourceProvider,
      Provider<ContactsDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ContactsRepository get() {
    return new ContactsRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ContactsRepository_Factory create(
      Provider<ContactsDataSource> localDataSourceProvider,
      Provider<ContactsDataSource> remoteDataSourceProvider) {
    return new ContactsRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }
}
