/*
 * Registers a GroupsFragment injector factory in Dagger's fragment-keyed map. Android injection of
 * a GroupsFragment then finds this fragment-scoped subcomponent through its builder.
 */
package lt.callelor.app.ui.groups.list;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@SuppressWarnings({"unused", "WeakerAccess"})
@dagger.Module(subcomponents = GroupsModule_GroupsFragment.GroupsFragmentSubcomponent.class)
public abstract class GroupsModule_GroupsFragment {
  private GroupsModule_GroupsFragment() {}

  // The subcomponent's builder serves as the factory and is bound into the map under the
  // GroupsFragment key.
  @Binds
  @IntoMap
  @FragmentKey(GroupsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GroupsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface GroupsFragmentSubcomponent extends AndroidInjector<GroupsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupsFragment> {}
  }
}
