/*
 * Fills a calendar fragment's injected members. On each injectMembers call it takes a
 * child-fragment injector from the provider and hands it to the base fragment's setter, so that
 * child fragments can be injected through this fragment.
 */
package lt.callelor.app.ui.calendar;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public CalendarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new CalendarFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // get() is called once per injection, so the provider decides whether instances are shared.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
