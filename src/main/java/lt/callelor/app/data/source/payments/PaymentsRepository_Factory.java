/*
 * Builds a new PaymentsRepository on each get(). Both providers have the same type, so only their
 * argument order tells local from remote.
 */
package lt.callelor.app.data.source.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsRepository_Factory implements Factory<PaymentsRepository> {
  private final Provider<PaymentsDataSource> localDataSourceProvider;

  private final Provider<PaymentsDataSource> remoteDataSourceProvider;

  public PaymentsRepository_Factory(Provider<PaymentsDataSource> localDataSourceProvider, Provider<PaymentsDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PaymentsRepository get() {
    // The order must match the constructor, local first and remote second; swapping them would
    // compile and silently send reads to the remote source.
    return new PaymentsRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static PaymentsRepository_Factory create(Provider<PaymentsDataSource> localDataSourceProvider, Provider<PaymentsDataSource> remoteDataSourceProvider) {
    return new PaymentsRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }
}
