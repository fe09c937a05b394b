/*
 * Registers a fragment-scoped subcomponent for DayFragment and puts its builder into the injector
 * factory map under DayFragment.class. A dispatching injector looks in that map to learn how to
 * inject a given fragment type.
 */
package lt.callelor.app.ui.calendar.day;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@dagger.Module(subcomponents = DayModule_DayFragment.DayFragmentSubcomponent.class)
public abstract class DayModule_DayFragment {
  /**
   * Private because the class only carries declarations and is never instantiated.
   */
  private DayModule_DayFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DayFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DayFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface DayFragmentSubcomponent extends AndroidInjector<DayFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DayFragment> {}
  }
}
