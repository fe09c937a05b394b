/*
 * Wires GroupNotesFragment into injection by the fragment's class. A subcomponent scoped to the
 * fragment injects each instance, and its builder is put into a map of injector factories keyed by
 * GroupNotesFragment.class, so the dispatching injector can find the right builder when the
 * fragment asks to be injected.
 */
package lt.callelor.app.ui.groups.detail.notes;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@dagger.Module(subcomponents = GroupNotesModule_GroupNotesFragment.GroupNotesFragmentSubcomponent.class)
public abstract class GroupNotesModule_GroupNotesFragment {
  private GroupNotesModule_GroupNotesFragment() {}

  /**
   * Adds this fragment's subcomponent builder to the map under GroupNotesFragment.class; only one
   * entry may use that key.
   */
  @Binds
  @IntoMap
  @FragmentKey(GroupNotesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GroupNotesFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface GroupNotesFragmentSubcomponent extends AndroidInjector<GroupNotesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupNotesFragment> {}
  }
}
