/*
 * Dagger factory for the @Remote marks source. Each get fetches an ApiService from its provider,
 * hands it to the module's provideAttendencyRemoteDataSource, and rejects a null result before
 * returning it.
 */
package lt.callelor.app.data.source.marks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.network.services.ApiService;

public final class MarksRepositoryModule_ProvideAttendencyRemoteDataSourceFactory implements Factory<MarksDataSource> {
  private final MarksRepositoryModule module;

  /**
   * The service is pulled lazily, on each get, and is not captured when the factory is built.
   */
  private final Provider<ApiService> serviceProvider;

  public MarksRepositoryModule_ProvideAttendencyRemoteDataSourceFactory(
      MarksRepositoryModule module, Provider<ApiService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MarksDataSource get() {
    // The module method is not @Nullable, so a null here raises a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideAttendencyRemoteDataSource(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarksRepositoryModule_ProvideAttendencyRemoteDataSourceFactory create(
      MarksRepositoryModule module, Provider<ApiService> serviceProvider) {
    return new MarksRepositoryModule_ProvideAttendencyRemoteDataSourceFactory(module, serviceProvider);
  }

  /**
   * Lets a caller that already holds the module and the service get the remote source directly,
   * with the same null check.
   */
  public static MarksDataSource proxyProvideAttendencyRemoteDataSource(
      MarksRepositoryModule instance, ApiService service) {
    return Preconditions.checkNotNull(
        instance.provideAttendencyRemoteDataSource(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
