/*
 * Attaches NoteDetailActivity to injection with an activity-scoped subcomponent from
 * NoteDetailModule, whose builder is registered by activity class.
 */
package lt.callelor.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import lt.callelor.app.ui.notes.detail.NoteDetailActivity;
import lt.callelor.app.ui.notes.detail.NoteDetailModule;

/** Module for {@link NoteDetailActivity}. */
@dagger.Module(subcomponents = ActivityBindingModule_NoteDetailActivity.NoteDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_NoteDetailActivity {
    /**
     * Cannot be constructed; only its annotations matter.
     */
    private ActivityBindingModule_NoteDetailActivity() {}

    /**
     * Looking up NoteDetailActivity.class in the factory map returns this builder, which creates
     * the injector.
     */
    @Binds
    @IntoMap
    @ActivityKey(NoteDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        NoteDetailActivitySubcomponent.Builder builder);

    /** Subcomponent for {@link NoteDetailActivity}. */
    @ActivityScoped
    @Subcomponent(modules = NoteDetailModule.class)
    public interface NoteDetailActivitySubcomponent extends AndroidInjector<NoteDetailActivity> {

        /**
         * create(activity) seeds the instance so that bindings can depend on the activity.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NoteDetailActivity> {}
    }
}
