/*
 * Adapts NetworkModule.providesEventsService to a Dagger Factory that turns the Retrofit from its
 * provider into an EventsService proxy; the static proxy does the same with a Retrofit passed in.
 */
package lt.callelor.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.network.services.EventsService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesEventsServiceFactory
    implements Factory<EventsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesEventsServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventsService get() {
    // Retrofit is fetched lazily on each get(), and the module creates a new proxy every time, so
    // sharing one EventsService depends on whoever holds this factory. A null result throws.
    return Preconditions.checkNotNull(
        module.providesEventsService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvidesEventsServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesEventsServiceFactory(module, retrofitProvider);
  }

  public static EventsService proxyProvidesEventsService(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesEventsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
