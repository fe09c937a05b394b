/*
 * Supplies the @Remote events data source to the injector. get() takes an EventsService from the
 * stored provider, passes it to the module's provideEventsRemoteDataSource and checks the result
 * for null. Because the module builds a new EventsRemoteDataSource on each call, each get() call
 * returns a new object.
 */
package lt.callelor.app.data.source.events;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.network.services.EventsService;

public final class EventsRepositoryModule_ProvideEventsRemoteDataSourceFactory
    implements Factory<EventsDataSource> {
  private final EventsRepositoryModule module;

  private final Provider<EventsService> serviceProvider;

  public EventsRepositoryModule_ProvideEventsRemoteDataSourceFactory(
      EventsRepositoryModule module, Provider<EventsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EventsDataSource get() {
    // Throws with the given message if the module returns null; the service provider is asked
    // again on every call.
    return Preconditions.checkNotNull(
        module.provideEventsRemoteDataSource(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsRepositoryModule_ProvideEventsRemoteDataSourceFactory create(
      EventsRepositoryModule module, Provider<EventsService> serviceProvider) {
    return new EventsRepositoryModule_ProvideEventsRemoteDataSourceFactory(module, serviceProvider);
  }

  /**
   * Does the same checked call as get(), but takes an EventsService the caller already has instead
   * of a provider.
   */
  public static EventsDataSource proxyProvideEventsRemoteDataSource(
      EventsRepositoryModule instance, EventsService service) {
    return Preconditions.checkNotNull(
        instance.provideEventsRemoteDataSource(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
