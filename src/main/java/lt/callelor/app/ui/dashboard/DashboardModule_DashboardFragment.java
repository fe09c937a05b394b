/*
 * Adds a fragment-scoped subcomponent for DashboardFragment and puts its builder into Dagger's map
 * of injector factories, keyed by the fragment class. A dispatching injector uses that key to find
 * the builder and inject the fragment. The private constructor keeps the class from being
 * instantiated.
 */
package lt.callelor.app.ui.dashboard;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@SuppressWarnings("WeakerAccess") @Module(subcomponents = DashboardModule_DashboardFragment.DashboardFragmentSubcomponent.class)
public abstract class DashboardModule_DashboardFragment {
  private DashboardModule_DashboardFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DashboardFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DashboardFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
    @Subcomponent.Builder
    public abstract static class Builder extends AndroidInjector.Builder<DashboardFragment> {}
  }
}
