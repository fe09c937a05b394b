package lt.callelor.app.ui.groups.detail.stats;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

/**
* <p>This module is part of a processor generated module tree to support the inclusion of {@link
 * GroupStatsFragment}. This class will generate a corresponding {@link
 * Subcomponent}.
 */
@dagger.Module(subcomponents = GroupStatsModule_GroupStatsFragment.GroupStatsFragmentSubcomponent.class)
public abstract class GroupStatsModule_GroupStatsFragment {
  /**
   * Never instantiated; only the abstract bindings are used.
   */
  private GroupStatsModule_GroupStatsFragment() {}

  /**
   * Injector for GroupStatsFragment. Bindings scoped to the fragment live as long as this
   * subcomponent.
   */
  @Subcomponent
  @FragmentScoped
  public interface GroupStatsFragmentSubcomponent extends AndroidInjector<GroupStatsFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupStatsFragment> {}
  }

  /**
   * Registers the builder in the fragment injector map under GroupStatsFragment's class, so
   * injecting that fragment finds this subcomponent.
   */
  @Binds
      @IntoMap
      @FragmentKey(GroupStatsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      GroupStatsFragmentSubcomponent.Builder builder);
}
