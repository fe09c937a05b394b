/*
 * Provides ApiService to the Dagger graph. Each get() takes a Retrofit from its provider, passes
 * it to NetworkModule.providesApiService, and throws a NullPointerException with the message shown
 * if the module returns null, so null is never injected. proxyProvidesApiService makes the same
 * checked call with a Retrofit already in hand, skipping the provider.
 */
package lt.callelor.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.network.services.ApiService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesApiServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.providesApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only forwards to the constructor.
   */
  public static NetworkModule_ProvidesApiServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService proxyProvidesApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
