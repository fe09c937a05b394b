/*
 * Supplies the @Local events data source to the injector. get() takes a DAO from the stored
 * provider, passes it to the module's provideEventsLocalDataSource and checks the result for null.
 * Because the module builds a new EventsLocalDataSource on each call, each get() call returns a
 * new object.
 */
package lt.callelor.app.data.source.events;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.source.events.local.EventsDao;

public final class EventsRepositoryModule_ProvideEventsLocalDataSourceFactory
    implements Factory<EventsDataSource> {
  private final EventsRepositoryModule module;

  private final Provider<EventsDao> daoProvider;

  public EventsRepositoryModule_ProvideEventsLocalDataSourceFactory(
      EventsRepositoryModule module, Provider<EventsDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public EventsDataSource get() {
    // The DAO provider is asked again on every get() call, before the module method runs.
    return Preconditions.checkNotNull(
        module.provideEventsLocalDataSource(daoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsRepositoryModule_ProvideEventsLocalDataSourceFactory create(
      EventsRepositoryModule module, Provider<EventsDao> daoProvider) {
    return new EventsRepositoryModule_ProvideEventsLocalDataSourceFactory(module, daoProvider);
  }

  /**
   * Does the same checked call as get(), but takes a DAO the caller already has.
   */
  public static EventsDataSource proxyProvideEventsLocalDataSource(
      EventsRepositoryModule instance, EventsDao dao) {
    return Preconditions.checkNotNull(
        instance.provideEventsLocalDataSource(dao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
