/*
 * Adapts NetworkModule.provideInterceptors, the @Local list, to a Dagger Factory over
 * List<Interceptor>. The Context it needs comes from a provider, or from the caller in the static
 * proxy.
 */
package lt.callelor.app.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideInterceptorsFactory
    implements Factory<List<Interceptor>> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideInterceptorsFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<Interceptor> get() {
    // Each get() builds a new list holding new interceptor instances. A null list would fail with
    // a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideInterceptors(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideInterceptorsFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideInterceptorsFactory(module, contextProvider);
  }

  public static List<Interceptor> proxyProvideInterceptors(
      NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideInterceptors(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
