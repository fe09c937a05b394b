/*
 * Wraps provideAttendencyRemoteDataSource for Dagger. get() takes an ApiService from its provider,
 * hands it to the module method and rejects a null result through Preconditions.checkNotNull. The
 * static proxy performs the same call with a service passed in directly. Both paths fail fast on
 * null instead of injecting it.
 */
package lt.callelor.app.data.source.payments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.network.services.ApiService;

public final class PaymentsRepositoryModule_ProvideAttendencyRemoteDataSourceFactory implements Factory<PaymentsDataSource> {
  private final PaymentsRepositoryModule module;

  private final Provider<ApiService> serviceProvider;

  public PaymentsRepositoryModule_ProvideAttendencyRemoteDataSourceFactory(PaymentsRepositoryModule module, Provider<ApiService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentsDataSource get() {
    // The service provider is resolved each time get() runs; this factory keeps no instance
    // between calls.
    return Preconditions.checkNotNull(
        module.provideAttendencyRemoteDataSource(serviceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsRepositoryModule_ProvideAttendencyRemoteDataSourceFactory create(PaymentsRepositoryModule module, Provider<ApiService> serviceProvider) {
    return new PaymentsRepositoryModule_ProvideAttendencyRemoteDataSourceFactory(module, serviceProvider);
  }

  /**
   * Same null check as get(), but with caller-supplied arguments instead of the stored provider.
   */
  public static PaymentsDataSource proxyProvideAttendencyRemoteDataSource(PaymentsRepositoryModule instance, ApiService service) {
    return Preconditions.checkNotNull(
        instance.provideAttendencyRemoteDataSource(service), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
