/*
 * Dagger factory that supplies the event id as a boxed Long by passing the provider's activity to
 * the module's static method on every get call. The static proxy makes the same call for an
 * activity already in hand.
 */
package lt.callelor.app.ui.calendar.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventEditModule_ProvideMemberIdFactory implements Factory<Long> {
  private final Provider<EventEditActivity> activityProvider;

  public EventEditModule_ProvideMemberIdFactory(Provider<EventEditActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    return EventEditModule.provideMemberId(activityProvider.get());
  }

  public static EventEditModule_ProvideMemberIdFactory create(
      Provider<EventEditActivity> activityProvider) {
    return new EventEditModule_ProvideMemberIdFactory(activityProvider);
  }

  public static long proxyProvideMemberId(EventEditActivity instance) {
    return EventEditModule.provideMemberId(instance);
  }
}
