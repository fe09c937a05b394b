/*
 * Dagger module that lets Android injection build a NoteEditFragment. It registers a
 * fragment-scoped subcomponent and puts its builder into the map of injector factories under the
 * NoteEditFragment class. When the fragment asks to be injected, the dispatching injector looks up
 * that key and uses the builder.
 */
package lt.callelor.app.ui.notes.edit;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@Module(
    subcomponents = NoteEditModule_NoteEditFragment.NoteEditFragmentSubcomponent.class
)
public abstract class NoteEditModule_NoteEditFragment {
  /**
   * Private constructor; the module has only abstract bindings and a nested subcomponent, so it is
   * never instantiated.
   */
  private NoteEditModule_NoteEditFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NoteEditFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NoteEditFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface NoteEditFragmentSubcomponent extends AndroidInjector<NoteEditFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoteEditFragment> {}
  }
}
