/*
 * Dagger Factory that constructs a new MeRepository on each get() call from the local and remote
 * MeDataSource providers.
 */
package lt.callelor.app.data.source.me;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeRepository_Factory implements Factory<MeRepository> {
  private final Provider<MeDataSource> localDataSourceProvider;

  private final Provider<MeDataSource> remoteDataSourceProvider;

  public MeRepository_Factory(
      Provider<MeDataSource> localDataSourceProvider,
      Provider<MeDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MeRepository get() {
    // Argument order must stay local first, remote second, to match the constructor; swapped,
    // save() would go to the remote source, whose save does nothing.
    return new MeRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static MeRepository_Factory create(
      Provider<MeDataSource> localDataSourceProvider,
      Provider<MeDataSource> remoteDataSourceProvider) {
    return new MeRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }
}
