/*
 * Registers a subcomponent that injects GroupMembersFragment. Its builder goes into the fragment
 * injector map under the fragment's class key, so injecting that fragment finds a fragment-scoped
 * injector by that key.
 */
package lt.callelor.app.ui.groups.detail.members;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@Module(subcomponents = GroupMembersModule_MemberGroupsFragment.GroupMembersFragmentSubcomponent.class)
public abstract class GroupMembersModule_MemberGroupsFragment {
  /**
   * The class only carries module declarations and is never instantiated.
   */
  private GroupMembersModule_MemberGroupsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(GroupMembersFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GroupMembersFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface GroupMembersFragmentSubcomponent extends AndroidInjector<GroupMembersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupMembersFragment> {}
  }
}
