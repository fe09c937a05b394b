package lt.callelor.app.ui.calendar.month;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

/**
 * This is a dagger.android.AndroidInjector for lt.callelor.app.ui.calendar.month.MonthFragment.
 *
 * @see dagger.android.ContributesAndroidInjector
 */
@Module(subcomponents = MonthModule_MonthFragment.MonthFragmentSubcomponent.class)
public abstract class MonthModule_MonthFragment {
  /**
   * Only the annotations on this class are used, so it is never instantiated.
   */
  private MonthModule_MonthFragment() {}

  /**
   * Subcomponent generated for a @ContributesAndroidInjector, used to inject
   * lt.callelor.app.ui.calendar.month.MonthFragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface MonthFragmentSubcomponent extends AndroidInjector<MonthFragment> {
    /** A special case of the {@link AndroidInjector.Builder} for your MonthFragment. */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MonthFragment> {}
  }

  /**
   * This method binds the appropriate {@link AndroidInjector.Factory} to a key in a
   * {@link dagger.multibindings.IntoMap @IntoMap} of {@link Class}, {@link AndroidInjector.Factory}
   * for {@link dagger.android.DispatchingAndroidInjector}
   */
  @Binds
  @FragmentKey(MonthFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MonthFragmentSubcomponent.Builder builder);
}
