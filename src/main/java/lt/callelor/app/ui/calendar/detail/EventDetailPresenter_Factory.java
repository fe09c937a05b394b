/*
 * Builds a new EventDetailPresenter on each get, taking the repository and event id from their
 * providers at that moment. The factory does not cache the result itself.
 */
package lt.callelor.app.ui.calendar.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.events.EventsRepository;

public final class EventDetailPresenter_Factory implements Factory<EventDetailPresenter> {
  private final Provider<EventsRepository> repositoryProvider;

  private final Provider<Long> eventIdProvider;

  public EventDetailPresenter_Factory(Provider<EventsRepository> repositoryProvider,
      Provider<Long> eventIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public EventDetailPresenter get() {
    // Both providers are queried on every call, so each call yields a distinct presenter instance.
    return new EventDetailPresenter(repositoryProvider.get(), eventIdProvider.get());
  }

  public static EventDetailPresenter_Factory create(Provider<EventsRepository> repositoryProvider,
      Provider<Long> eventIdProvider) {
    return new EventDetailPresenter_Factory(repositoryProvider, eventIdProvider);
  }
}
