/*
 * Fills the injectable fields of a DayFragment that already exists, using three providers.
 * injectMembers sets the superclass's child fragment injector first, then start and presenter. The
 * static helpers each write one field and are also called by DayFragment_Factory, so both paths
 * set the same fields in the same way.
 */
package lt.callelor.app.ui.calendar.day;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.Calendar;

import javax.inject.Provider;

public final class DayFragment_MembersInjector implements MembersInjector<DayFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Calendar> startProvider;

  private final Provider<DayContract.Presenter> presenterProvider;

  public DayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Calendar> startProvider,
      Provider<DayContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.startProvider = startProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DayFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Calendar> startProvider, Provider<DayContract.Presenter> presenterProvider) {
    return new DayFragment_MembersInjector(childFragmentInjectorProvider, startProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DayFragment instance) {
    // Every injectMembers call asks each provider again, so injecting the same fragment twice may
    // hand it new objects unless the providers are scoped.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectStart(instance, startProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check; the fragment keeps the very
   * calendar passed in.
   */
  public static void injectStart(DayFragment instance, Calendar start) {
    instance.start = start;
  }

  public static void injectPresenter(DayFragment instance, DayContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
