/*
 * Builds a new MonthPresenter on every get call, passing the repository its provider returns at
 * that moment.
 */
package lt.callelor.app.ui.calendar.month;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.events.EventsRepository;

public final class MonthPresenter_Factory implements Factory<MonthPresenter> {
  private final Provider<EventsRepository> repositoryProvider;

  public MonthPresenter_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MonthPresenter get() {
    // No caching happens here; any sharing of the presenter comes from the scope applied around
    // this factory.
    return new MonthPresenter(repositoryProvider.get());
  }

  public static MonthPresenter_Factory create(
      Provider<EventsRepository> repositoryProvider) {
    return new MonthPresenter_Factory(repositoryProvider);
  }
}
