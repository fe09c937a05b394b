/*
 * Dagger factory for MarksRepository. Its get method pulls one MarksDataSource from each provider
 * and passes both to the constructor in local, then remote, order.
 */
package lt.callelor.app.data.source.marks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarksRepository_Factory implements Factory<MarksRepository> {
  private final Provider<MarksDataSource> localDataSourceProvider;
  private final Provider<MarksDataSource> remoteDataSourceProvider;

  public MarksRepository_Factory(
      Provider<MarksDataSource> localDataSourceProvider, Provider<MarksDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MarksRepository get() {
    // Both providers have the same type, so argument order alone decides which source becomes the
    // local one; swapping them would send every repository read to the remote source.
    return new MarksRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the providers taken in the same local, remote
   * order.
   */
  public static MarksRepository_Factory create(
      Provider<MarksDataSource> localDataSourceProvider,
      Provider<MarksDataSource> remoteDataSourceProvider) {
    return new MarksRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }
}
