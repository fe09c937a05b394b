/*
 * Dagger factory that pulls an EventsDao from the provider and builds a new EventsLocalDataSource
 * each time get is called; create only wraps the provider.
 */
package lt.callelor.app.data.source.events.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsLocalDataSource_Factory implements Factory<EventsLocalDataSource> {
  private final Provider<EventsDao> daoProvider;

  public EventsLocalDataSource_Factory(Provider<EventsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public EventsLocalDataSource get() {
    return new EventsLocalDataSource(daoProvider.get());
  }

  public static EventsLocalDataSource_Factory create(Provider<EventsDao> daoProvider) {
    return new EventsLocalDataSource_Factory(daoProvider);
  }
}
