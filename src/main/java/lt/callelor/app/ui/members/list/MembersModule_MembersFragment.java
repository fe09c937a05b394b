/*
 * Registers a subcomponent that injects MembersFragment. Its Builder is bound into the map of
 * injector factories under the MembersFragment key, so the dispatching injector can find it when
 * that fragment asks to be injected. The subcomponent carries the fragment scope.
 */
package lt.callelor.app.ui.members.list;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@Module(subcomponents = MembersModule_MembersFragment.MembersFragmentSubcomponent.class)
public abstract class MembersModule_MembersFragment {
  /**
   * The private constructor keeps the module from being instantiated; it exists only for its
   * bindings.
   */
  private MembersModule_MembersFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MembersFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MembersFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface MembersFragmentSubcomponent extends AndroidInjector<MembersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MembersFragment> {}
  }
}
