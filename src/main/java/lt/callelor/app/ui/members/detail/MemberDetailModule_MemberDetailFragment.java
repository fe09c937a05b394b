/*
 * Registers a fragment-scoped subcomponent that injects MemberDetailFragment and puts its builder
 * into the map of injector factories under the MemberDetailFragment class key, so that a
 * dispatching injector can find it by the fragment's class.
 */
package lt.callelor.app.ui.members.detail;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@Module(subcomponents = MemberDetailModule_MemberDetailFragment.MemberDetailFragmentSubcomponent.class)
public abstract class MemberDetailModule_MemberDetailFragment {
  /**
   * The class holds only binding declarations and is never instantiated.
   */
  private MemberDetailModule_MemberDetailFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MemberDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MemberDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface MemberDetailFragmentSubcomponent extends AndroidInjector<MemberDetailFragment> {
    /**
     * This builder is the AndroidInjector.Factory bound into the map above.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemberDetailFragment> {}
  }
}
