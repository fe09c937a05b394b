/*
 * Registers an injector for GroupEditFragment in the map keyed by fragment class, backed by a
 * fragment-scoped subcomponent whose builder serves as the injector factory.
 */
package lt.callelor.app.ui.groups.edit;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@dagger.Module(subcomponents = GroupEditModule_GroupEditFragment.GroupEditFragmentSubcomponent.class)
public abstract class GroupEditModule_GroupEditFragment {
  /**
   * The private constructor blocks instances; only the annotations on this class are used.
   */
  private GroupEditModule_GroupEditFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(GroupEditFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      GroupEditFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface GroupEditFragmentSubcomponent extends AndroidInjector<GroupEditFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupEditFragment> {}
  }
}
