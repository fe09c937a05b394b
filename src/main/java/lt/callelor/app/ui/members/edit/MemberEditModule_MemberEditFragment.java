/*
 * Registers a subcomponent that injects the form fragment, and puts its builder into the fragment
 * injector map under the fragment's class. The dispatching injector finds it there when a
 * MemberEditFragment is injected.
 */
package lt.callelor.app.ui.members.edit;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@dagger.Module(subcomponents = MemberEditModule_MemberEditFragment.MemberEditFragmentSubcomponent.class)
public abstract class MemberEditModule_MemberEditFragment {
  private MemberEditModule_MemberEditFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MemberEditFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MemberEditFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface MemberEditFragmentSubcomponent extends AndroidInjector<MemberEditFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemberEditFragment> {}
  }
}
