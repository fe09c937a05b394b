/*
 * Dagger module that registers the NoteFragment subcomponent builder in the map of fragment
 * injector factories, keyed by NoteFragment.class, so dispatching injection can find it. The
 * subcomponent is fragment-scoped and injects only NoteFragment.
 */
package lt.callelor.app.ui.notes.list;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@dagger.Module(subcomponents = NoteModule_NoteFragment.NoteFragmentSubcomponent.class)
public abstract class NoteModule_NoteFragment {
  /**
   * Never instantiated; the module is used only through its abstract bindings.
   */
  private NoteModule_NoteFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NoteFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NoteFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface NoteFragmentSubcomponent extends AndroidInjector<NoteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoteFragment> {}
  }
}
