/*
 * Adapts NetworkModule.provideOkHttpClient to a Dagger Factory fed by three providers: the
 * nullable cache, the @Network interceptor list and the @Local interceptor list. The two list
 * providers share one type, so only their position keeps them apart. Swapping them at construction
 * would install each list in the wrong OkHttp chain.
 */
package lt.callelor.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<List<Interceptor>> networkInterceptorsProvider;

  private final Provider<List<Interceptor>> localInterceptorsProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider,
      Provider<List<Interceptor>> localInterceptorsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.localInterceptorsProvider = localInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried in the module's parameter order: cache, then the network list, then
    // the local list. The cache may be null and is passed through unchanged; only a null client
    // triggers the exception.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            cacheProvider.get(), networkInterceptorsProvider.get(), localInterceptorsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider,
      Provider<List<Interceptor>> localInterceptorsProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, cacheProvider, networkInterceptorsProvider, localInterceptorsProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance,
      Cache cache,
      List<Interceptor> networkInterceptors,
      List<Interceptor> interceptors) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(cache, networkInterceptors, interceptors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
