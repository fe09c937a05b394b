/*
 * Builds DayFragment instances for the dependency graph. get creates a new fragment with its
 * no-argument constructor, then fills its fields from three providers in the same order the
 * members injector uses. The providers are asked again on every get, so whether the start date or
 * the presenter is shared depends on how those providers are scoped.
 */
package lt.callelor.app.ui.calendar.day;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import java.util.Calendar;

import javax.inject.Provider;

public final class DayFragment_Factory implements Factory<DayFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Calendar> startProvider;

  private final Provider<DayContract.Presenter> presenterProvider;

  public DayFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Calendar> startProvider,
      Provider<DayContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.startProvider = startProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DayFragment get() {
    DayFragment instance = newDayFragment();
    // The child fragment injector belongs to the superclass and is set before the fragment's own
    // start and presenter fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DayFragment_MembersInjector.injectStart(instance, startProvider.get());
    DayFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static DayFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Calendar> startProvider, Provider<DayContract.Presenter> presenterProvider) {
    return new DayFragment_Factory(childFragmentInjectorProvider, startProvider, presenterProvider);
  }

  /**
   * Static, so a fragment can be constructed without a factory instance.
   */
  public static DayFragment newDayFragment() {
    return new DayFragment();
  }
}
