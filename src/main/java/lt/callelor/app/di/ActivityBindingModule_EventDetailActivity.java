/*
 * Connects EventDetailActivity to injection: Dagger builds an activity-scoped subcomponent from
 * EventDetailModule and reaches it through the injector factory map.
 */
package lt.callelor.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import lt.callelor.app.ui.calendar.detail.EventDetailActivity;
import lt.callelor.app.ui.calendar.detail.EventDetailModule;

/** Module for {@link EventDetailActivity}. */
@dagger.Module(subcomponents = ActivityBindingModule_EventDetailActivity.EventDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_EventDetailActivity {
    /**
     * Not meant to be constructed; only its annotations are used.
     */
    private ActivityBindingModule_EventDetailActivity() {}

    /**
     * The key is the activity class; a second entry with the same key anywhere in the graph fails
     * the build.
     */
    @Binds
    @IntoMap
    @ActivityKey(EventDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        EventDetailActivitySubcomponent.Builder builder);

    /** Subcomponent for {@link EventDetailActivity}. */
    @ActivityScoped
    @Subcomponent(modules = EventDetailModule.class)
    public interface EventDetailActivitySubcomponent extends AndroidInjector<EventDetailActivity> {

        /**
         * create(activity) seeds the instance, then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventDetailActivity> {}
    }
}
