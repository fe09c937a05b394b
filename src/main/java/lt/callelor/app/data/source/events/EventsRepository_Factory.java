/*
 * Builds an EventsRepository from three providers and asks each of them again on every get() call,
 * so each call returns a new repository made from whatever those providers return at that moment.
 * The arguments go in the order local, remote, key-value storage.
 */
package lt.callelor.app.data.source.events;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.KeyValueStorage;

public final class EventsRepository_Factory implements Factory<EventsRepository> {
  /**
   * The local and remote providers have the same type, so the compiler would not catch them being
   * swapped here or in the constructor call.
   */
  private final Provider<EventsDataSource> localDataSourceProvider;

  private final Provider<EventsDataSource> remoteDataSourceProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  public EventsRepository_Factory(
      Provider<EventsDataSource> localDataSourceProvider,
      Provider<EventsDataSource> remoteDataSourceProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public EventsRepository get() {
    // Argument order must match the EventsRepository constructor: local source first, then remote,
    // then storage.
    return new EventsRepository(
        localDataSourceProvider.get(), remoteDataSourceProvider.get(), keyValueStorageProvider.get());
  }

  /**
   * Static way to make the factory; it takes its arguments in the same local-then-remote order.
   */
  public static EventsRepository_Factory create(
      Provider<EventsDataSource> localDataSourceProvider,
      Provider<EventsDataSource> remoteDataSourceProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new EventsRepository_Factory(
        localDataSourceProvider, remoteDataSourceProvider, keyValueStorageProvider);
  }
}
