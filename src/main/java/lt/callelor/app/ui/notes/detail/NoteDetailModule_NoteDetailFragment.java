/*
 * Dagger module that registers a NoteDetailFragment subcomponent and binds its builder into the
 * fragment-injector map under NoteDetailFragment's class, so a dispatching injector can find the
 * right factory when that fragment asks to be injected.
 */
package lt.callelor.app.ui.notes.detail;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

/**
 * Registers the injector factory for {@link NoteDetailFragment}.
 */
@dagger.Module(subcomponents = NoteDetailModule_NoteDetailFragment.NoteDetailFragmentSubcomponent.class)
public abstract class NoteDetailModule_NoteDetailFragment {

    private NoteDetailModule_NoteDetailFragment() {}

    /**
     * Fragment-scoped bindings live as long as one injected fragment instance.
     */
    @Subcomponent
    @FragmentScoped
    public interface NoteDetailFragmentSubcomponent extends AndroidInjector<NoteDetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NoteDetailFragment> {}
    }

    /**
     * The map key is the fragment class; a second binding with the same key would clash in Dagger.
     */
    @Binds
    @IntoMap
    @FragmentKey(NoteDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NoteDetailFragmentSubcomponent.Builder builder);
}
