/*
 * Registers a per-fragment subcomponent so that a MemberContactsFragment can be injected by its
 * class. Its builder is bound into the map of fragment injector factories under
 * MemberContactsFragment's key. The fragment-scoped subcomponent then supplies the fragment's
 * fields through AndroidInjector. The private constructor prevents instances.
 */
package lt.callelor.app.ui.members.detail.contacts;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@Module(subcomponents = MemberContactsModule_MemberContactsFragment.MemberContactsFragmentSubcomponent.class)
public abstract class MemberContactsModule_MemberContactsFragment {
  private MemberContactsModule_MemberContactsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MemberContactsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MemberContactsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface MemberContactsFragmentSubcomponent extends AndroidInjector<MemberContactsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MemberContactsFragment> {}
  }
}
