/*
 * Adapts NetworkModule.providesAuthService to a Dagger Factory that turns the Retrofit from its
 * provider into an AuthService proxy.
 */
package lt.callelor.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.network.services.AuthService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesAuthServiceFactory implements Factory<AuthService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesAuthServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // Each call resolves Retrofit and asks the module for a new service object; the binding's
    // singleton scope is not applied inside this class. A null service ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesAuthService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvidesAuthServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesAuthServiceFactory(module, retrofitProvider);
  }

  public static AuthService proxyProvidesAuthService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesAuthService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
