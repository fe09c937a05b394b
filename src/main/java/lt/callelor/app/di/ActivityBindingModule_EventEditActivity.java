/*
 * Gives EventEditActivity its own activity-scoped subcomponent with EventEditModule, exposed as an
 * injector factory keyed by the activity class.
 */
package lt.callelor.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import lt.callelor.app.ui.calendar.edit.EventEditActivity;
import lt.callelor.app.ui.calendar.edit.EventEditModule;

/** Module for {@link EventEditActivity}. */
@dagger.Module(subcomponents = ActivityBindingModule_EventEditActivity.EventEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_EventEditActivity {
    /**
     * Private, because the module is abstract and never created.
     */
    private ActivityBindingModule_EventEditActivity() {}

    /**
     * Dagger implements the Builder; binding it as a factory lets the activity's class look up its
     * injector.
     */
    @Binds
    @IntoMap
    @ActivityKey(EventEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        EventEditActivitySubcomponent.Builder builder);

    /** Subcomponent for {@link EventEditActivity}. */
    @ActivityScoped
    @Subcomponent(modules = EventEditModule.class)
    public interface EventEditActivitySubcomponent extends AndroidInjector<EventEditActivity> {

        /**
         * The seeded activity becomes available for injection inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventEditActivity> {}
    }
}
