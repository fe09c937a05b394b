/*
 * Adds MemberStatsFragment to dagger-android's map of fragment injectors. The map key is the
 * fragment class, and the value is the builder of a fragment-scoped subcomponent. That
 * subcomponent performs the member injection when the fragment asks to be injected.
 */
package lt.callelor.app.ui.members.detail.stats;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@Module(subcomponents = MemberStatsModule_MemberStatsFragment.MemberStatsFragmentSubcomponent.class)
public abstract class MemberStatsModule_MemberStatsFragment {
  private MemberStatsModule_MemberStatsFragment() {}

  /**
   * The map key is the fragment class, and the map value is the subcomponent builder exposed as an
   * injector factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(MemberStatsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MemberStatsFragmentSubcomponent.Builder builder);

  /**
   * Each injected fragment instance gets its own subcomponent, so FragmentScoped objects are tied
   * to that fragment.
   */
  @FragmentScoped
  @Subcomponent
  public interface MemberStatsFragmentSubcomponent extends AndroidInjector<MemberStatsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemberStatsFragment> {}
  }
}
