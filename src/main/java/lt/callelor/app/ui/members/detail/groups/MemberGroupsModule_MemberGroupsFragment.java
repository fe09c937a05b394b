/*
 * Puts MemberGroupsFragment's injector factory into the map keyed by fragment class, so the
 * Android injection lookup for that class finds a subcomponent builder. The fragment-scoped
 * subcomponent injects one fragment and is created through its Builder.
 */
package lt.callelor.app.ui.members.detail.groups;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@Module(subcomponents = {MemberGroupsModule_MemberGroupsFragment.MemberGroupsFragmentSubcomponent.class})
public abstract class MemberGroupsModule_MemberGroupsFragment {
  // Private so this holder class is never instantiated.
  private MemberGroupsModule_MemberGroupsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MemberGroupsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(MemberGroupsFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface MemberGroupsFragmentSubcomponent extends AndroidInjector<MemberGroupsFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<MemberGroupsFragment> {}
  }
}
