/*
 * Registers MainActivity with Dagger's Android injection. The map binding files the subcomponent's
 * builder under the MainActivity class key. When the activity is injected, the dispatching
 * injector finds that key, builds a MainActivitySubcomponent seeded with the activity, and injects
 * it from the six listed modules. The @ActivityScoped objects of those modules then live once per
 * activity instance.
 */
package lt.callelor.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import lt.callelor.app.ui.calendar.CalendarModule;
import lt.callelor.app.ui.dashboard.DashboardModule;
import lt.callelor.app.ui.groups.list.GroupsModule;
import lt.callelor.app.ui.main.MainActivity;
import lt.callelor.app.ui.main.MainModule;
import lt.callelor.app.ui.members.list.MembersModule;
import lt.callelor.app.ui.notes.list.NoteModule;

/** Module for {@link MainActivity}. */
@dagger.Module(subcomponents = ActivityBindingModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity {
    private ActivityBindingModule_MainActivity() {}

    /**
     * Binds needs no body, because the builder already is an injector factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        MainActivitySubcomponent.Builder builder);

    /** Subcomponent for {@link MainActivity} and the fragments of its pages. */
    @ActivityScoped
    @Subcomponent(modules = {MainModule.class, DashboardModule.class, NoteModule.class,
            MembersModule.class, GroupsModule.class, CalendarModule.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }
}
