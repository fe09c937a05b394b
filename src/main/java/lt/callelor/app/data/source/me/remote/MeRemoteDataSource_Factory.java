/*
 * Dagger Factory that creates a new MeRemoteDataSource on each get() call, passing an AuthService
 * taken from its provider at that moment; create() is the static way to obtain a factory.
 */
package lt.callelor.app.data.source.me.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.network.services.AuthService;

public final class MeRemoteDataSource_Factory implements Factory<MeRemoteDataSource> {
  private final Provider<AuthService> serviceProvider;

  public MeRemoteDataSource_Factory(Provider<AuthService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MeRemoteDataSource get() {
    return new MeRemoteDataSource(serviceProvider.get());
  }

  public static MeRemoteDataSource_Factory create(Provider<AuthService> serviceProvider) {
    return new MeRemoteDataSource_Factory(serviceProvider);
  }
}
