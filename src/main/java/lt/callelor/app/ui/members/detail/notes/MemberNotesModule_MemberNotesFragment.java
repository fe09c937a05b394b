/*
 * Defines the fragment-scoped subcomponent that injects MemberNotesFragment. Its builder is
 * registered in the fragment-injector map under the fragment class, where the dispatching injector
 * looks it up.
 */
package lt.callelor.app.ui.members.detail.notes;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@dagger.Module(subcomponents = MemberNotesModule_MemberNotesFragment.MemberNotesFragmentSubcomponent.class)
public abstract class MemberNotesModule_MemberNotesFragment {
  /**
   * The private constructor blocks instances; the class only carries bindings.
   */
  private MemberNotesModule_MemberNotesFragment() {}

  /**
   * The dispatching injector finds this factory by the fragment's class key.
   */
  @Binds
  @IntoMap
  @FragmentKey(MemberNotesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MemberNotesFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface MemberNotesFragmentSubcomponent extends AndroidInjector<MemberNotesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemberNotesFragment> {}
  }
}
