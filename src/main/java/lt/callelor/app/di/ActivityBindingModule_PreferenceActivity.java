/*
 * Registers the settings activity's injector as a subcomponent with no modules, so it sees only
 * parent bindings and itself; its builder sits in the activity-keyed factory map.
 */
package lt.callelor.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import lt.callelor.app.ui.settings.PreferenceActivity;

/** Module for {@link PreferenceActivity}. */
@dagger.Module(subcomponents = ActivityBindingModule_PreferenceActivity.PreferenceActivitySubcomponent.class)
public abstract class ActivityBindingModule_PreferenceActivity {
    /**
     * Private, because the module is never instantiated.
     */
    private ActivityBindingModule_PreferenceActivity() {}

    /**
     * Maps PreferenceActivity.class to the builder, which acts as its injector factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(PreferenceActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        PreferenceActivitySubcomponent.Builder builder);

    /** Subcomponent for {@link PreferenceActivity}. */
    @ActivityScoped
    @Subcomponent
    public interface PreferenceActivitySubcomponent extends AndroidInjector<PreferenceActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PreferenceActivity> {}
    }
}
