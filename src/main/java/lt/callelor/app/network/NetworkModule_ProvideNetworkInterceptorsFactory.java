/*
 * Adapts NetworkModule.provideNetworkInterceptors, the @Network list, to a Dagger Factory; it
 * needs no input beyond the module itself.
 */
package lt.callelor.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideNetworkInterceptorsFactory
    implements Factory<List<Interceptor>> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkInterceptorsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    // Returns a new empty list on every call; the null check enforces the non-@Nullable binding.
    return Preconditions.checkNotNull(
        module.provideNetworkInterceptors(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideNetworkInterceptorsFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkInterceptorsFactory(module);
  }

  /**
   * Static form of get() for callers that hold the module directly.
   */
  public static List<Interceptor> proxyProvideNetworkInterceptors(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetworkInterceptors(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
