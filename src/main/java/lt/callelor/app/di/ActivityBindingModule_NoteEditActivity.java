/*
 * Registers NoteEditActivity's injector: a subcomponent with NoteEditModule and the activity
 * scope, stored in the factory map under the activity class.
 */
package lt.callelor.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import lt.callelor.app.ui.notes.edit.NoteEditActivity;
import lt.callelor.app.ui.notes.edit.NoteEditModule;

/** Module for {@link NoteEditActivity}. */
@dagger.Module(subcomponents = ActivityBindingModule_NoteEditActivity.NoteEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_NoteEditActivity {
    /**
     * Private, so the module stays uninstantiated.
     */
    private ActivityBindingModule_NoteEditActivity() {}

    /**
     * Binds the Dagger-built builder as the factory for NoteEditActivity, so a lookup by that
     * class finds it.
     */
    @Binds
    @IntoMap
    @ActivityKey(NoteEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        NoteEditActivitySubcomponent.Builder builder);

    /** Subcomponent for {@link NoteEditActivity}. */
    @ActivityScoped
    @Subcomponent(modules = NoteEditModule.class)
    public interface NoteEditActivitySubcomponent extends AndroidInjector<NoteEditActivity> {

        /**
         * AndroidInjector.Builder's create seeds the activity and then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NoteEditActivity> {}
    }
}
