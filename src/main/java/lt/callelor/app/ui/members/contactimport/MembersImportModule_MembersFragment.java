/*
 * Registers a fragment-scoped subcomponent that injects MembersImportFragment and binds that
 * subcomponent's builder into the map of injector factories under the MembersImportFragment class
 * key. A dispatching injector uses this key to find the right factory for that fragment type.
 */
package lt.callelor.app.ui.members.contactimport;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@Module(subcomponents =
    MembersImportModule_MembersFragment.MembersImportFragmentSubcomponent.class)
public abstract class MembersImportModule_MembersFragment {
  /**
   * Private constructor on an abstract class, so the class cannot be instantiated; only its
   * bindings are read.
   */
  private MembersImportModule_MembersFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MembersImportFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MembersImportFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface MembersImportFragmentSubcomponent extends AndroidInjector<MembersImportFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MembersImportFragment> {}
  }
}
