/*
 * Wires DayActivity into injection through a subcomponent built from DayModule, reached through a
 * map entry keyed by the activity class.
 */
package lt.callelor.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import lt.callelor.app.ui.calendar.day.DayActivity;
import lt.callelor.app.ui.calendar.day.DayModule;

/** Module for {@link DayActivity}. */
@dagger.Module(subcomponents = ActivityBindingModule_DayActivity.DayActivitySubcomponent.class)
public abstract class ActivityBindingModule_DayActivity {
    /**
     * Blocks instantiation, since the module holds only abstract bindings.
     */
    private ActivityBindingModule_DayActivity() {}

    /**
     * Puts the subcomponent builder into the map of injector factories under DayActivity, so
     * injecting that activity starts from this entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(DayActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        DayActivitySubcomponent.Builder builder);

    /** Subcomponent for {@link DayActivity}. */
    @ActivityScoped
    @Subcomponent(modules = DayModule.class)
    public interface DayActivitySubcomponent extends AndroidInjector<DayActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DayActivity> {}
    }
}
