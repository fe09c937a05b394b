/*
 * Creates a new DayPresenter on every get, passing it the repository from the provider. Any
 * sharing of presenters comes from scoping applied elsewhere, not from this factory.
 */
package lt.callelor.app.ui.calendar.day;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.events.EventsRepository;

public final class DayPresenter_Factory implements Factory<DayPresenter> {
  private final Provider<EventsRepository> repositoryProvider;

  public DayPresenter_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DayPresenter get() {
    return new DayPresenter(repositoryProvider.get());
  }

  public static DayPresenter_Factory create(Provider<EventsRepository> repositoryProvider) {
    return new DayPresenter_Factory(repositoryProvider);
  }
}
