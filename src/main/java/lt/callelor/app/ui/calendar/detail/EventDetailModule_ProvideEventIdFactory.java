/*
 * Supplies the event id as a boxed Long by calling EventDetailModule.provideEventId with the
 * activity from its provider on every get.
 */
package lt.callelor.app.ui.calendar.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDetailModule_ProvideEventIdFactory implements Factory<Long> {
  private final Provider<EventDetailActivity> activityProvider;

  public EventDetailModule_ProvideEventIdFactory(Provider<EventDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    // Boxing is needed because Factory<Long> cannot return a primitive; a missing extra arrives as
    // -1 and is returned as Long -1.
    return Long.valueOf(EventDetailModule.provideEventId(activityProvider.get()));
  }

  public static EventDetailModule_ProvideEventIdFactory create(
      Provider<EventDetailActivity> activityProvider) {
    return new EventDetailModule_ProvideEventIdFactory(activityProvider);
  }

  /**
   * Static shortcut that returns the primitive id for a given activity without going through a
   * provider.
   */
  public static long proxyProvideEventId(EventDetailActivity activity) {
    return EventDetailModule.provideEventId(activity);
  }
}
