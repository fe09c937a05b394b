/*
 * Dagger Factory that builds the @Remote MeDataSource by calling
 * MeModule.provideGroupsRemoteDataSource with an AuthService taken from its provider.
 */
package lt.callelor.app.data.source.me;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.network.services.AuthService;

public final class MeModule_ProvideGroupsRemoteDataSourceFactory implements Factory<MeDataSource> {
  private final MeModule module;

  private final Provider<AuthService> serviceProvider;

  public MeModule_ProvideGroupsRemoteDataSourceFactory(
      MeModule module, Provider<AuthService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call pulls an AuthService from the provider and calls the module method again, keeping no
   * instance here. A null result makes checkNotNull throw a NullPointerException with the given
   * message instead of returning null.
   */
  @Override
  public MeDataSource get() {
    return Preconditions.checkNotNull(
        module.provideGroupsRemoteDataSource(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MeModule_ProvideGroupsRemoteDataSourceFactory create(
      MeModule module, Provider<AuthService> serviceProvider) {
    return new MeModule_ProvideGroupsRemoteDataSourceFactory(module, serviceProvider);
  }

  /**
   * Static variant for callers that already hold the module and the service, skipping the
   * Provider; it applies the same null check.
   */
  public static MeDataSource proxyProvideGroupsRemoteDataSource(
      MeModule instance, AuthService service) {
    return Preconditions.checkNotNull(
        instance.provideGroupsRemoteDataSource(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
