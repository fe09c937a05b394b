/*
 * Builds a new presenter on every get call; since the factory holds no state, one shared INSTANCE
 * serves all callers.
 */
package lt.callelor.app.ui.calendar;

import dagger.internal.Factory;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private static final CalendarPresenter_Factory INSTANCE = new CalendarPresenter_Factory();

  @Override
  public CalendarPresenter get() {
    return new CalendarPresenter();
  }

  public static CalendarPresenter_Factory create() {
    return INSTANCE;
  }
}
