/*
 * Exposes DayModule.provideStartDate as a provider. Each get asks the activity provider for the
 * activity and builds the calendar. A null result is rejected with a NullPointerException carrying
 * the quoted message.
 */
package lt.callelor.app.ui.calendar.day;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

import javax.inject.Provider;

public final class DayModule_ProvideStartDateFactory implements Factory<Calendar> {
  private final Provider<DayActivity> activityProvider;

  public DayModule_ProvideStartDateFactory(Provider<DayActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Calendar get() {
    return Preconditions.checkNotNull(
        DayModule.provideStartDate(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DayModule_ProvideStartDateFactory create(Provider<DayActivity> activityProvider) {
    return new DayModule_ProvideStartDateFactory(activityProvider);
  }

  /**
   * Makes the same call and null check without a factory instance, for callers that already hold
   * the activity.
   */
  public static Calendar proxyProvideStartDate(DayActivity activity) {
    return Preconditions.checkNotNull(
        DayModule.provideStartDate(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
