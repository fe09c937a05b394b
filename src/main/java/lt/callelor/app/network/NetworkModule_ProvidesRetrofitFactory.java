/*
 * Builds the Retrofit instance through NetworkModule.providesRetrofit from an OkHttpClient and a
 * list of converter factories, each taken from its own injected provider. Both providers are asked
 * again on every get(). The module's result is checked for null before it is returned, and the
 * static proxy applies the same rule without providers.
 */
package lt.callelor.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<List<Converter.Factory>> converterFactoriesProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<List<Converter.Factory>> converterFactoriesProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client provider is called before the
    // converter list provider; a null from the module throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providesRetrofit(httpClientProvider.get(), converterFactoriesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<List<Converter.Factory>> converterFactoriesProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, httpClientProvider, converterFactoriesProvider);
  }

  /**
   * Skips both providers: the caller supplies a client and converters that are already built.
   */
  public static Retrofit proxyProvidesRetrofit(NetworkModule instance, OkHttpClient httpClient,
      List<Converter.Factory> converterFactories) {
    return Preconditions.checkNotNull(
        instance.providesRetrofit(httpClient, converterFactories),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
