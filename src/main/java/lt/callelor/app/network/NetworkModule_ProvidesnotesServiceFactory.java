/*
 * Supplies NotesService instances by passing a Retrofit, taken from the injected provider, to
 * NetworkModule.providesnotesService. Each get() call asks the provider again, so whether the same
 * Retrofit comes back depends on how that provider is scoped.
 */
package lt.callelor.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.network.services.NotesService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesnotesServiceFactory implements Factory<NotesService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesnotesServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotesService get() {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        module.providesnotesService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvidesnotesServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesnotesServiceFactory(module, retrofitProvider);
  }

  /**
   * Applies the same null check, but the caller passes the module and Retrofit in directly and no
   * provider is used.
   */
  public static NotesService proxyProvidesnotesService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesnotesService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
