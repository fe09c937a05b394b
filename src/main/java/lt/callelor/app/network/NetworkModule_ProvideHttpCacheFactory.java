/*
 * Adapts NetworkModule.provideHttpCache to a Dagger Factory, with the Application taken from a
 * provider. Unlike the other factories here it has no null check, because the binding is @Nullable
 * and may return null.
 */
package lt.callelor.app.network;

import android.app.Application;

import dagger.internal.Factory;

import io.reactivex.annotations.Nullable;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideHttpCacheFactory(
      NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  @Nullable
  public Cache get() {
    // Passes null straight through; the OkHttpClient binding treats null as no cache.
    return module.provideHttpCache(applicationProvider.get());
  }

  public static NetworkModule_ProvideHttpCacheFactory create(
      NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideHttpCacheFactory(module, applicationProvider);
  }

  @Nullable
  public static Cache proxyProvideHttpCache(NetworkModule instance, Application application) {
    return instance.provideHttpCache(application);
  }
}
