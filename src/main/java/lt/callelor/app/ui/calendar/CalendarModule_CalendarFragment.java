/*
 * Registers the calendar fragment's subcomponent builder in the fragment injector map under the
 * CalendarFragment class key. A dispatching injector can then find and build the injector for that
 * fragment.
 */
package lt.callelor.app.ui.calendar;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@Module(subcomponents = CalendarModule_CalendarFragment.CalendarFragmentSubcomponent.class)
public abstract class CalendarModule_CalendarFragment {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private CalendarModule_CalendarFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CalendarFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CalendarFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalendarFragment> {}
  }
}
