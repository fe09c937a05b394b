/*
 * Allows MembersImportActivity to be injected: its subcomponent installs MembersImportModule with
 * the activity scope and is located through the map of injector factories keyed by activity class.
 */
package lt.callelor.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import lt.callelor.app.ui.members.contactimport.MembersImportActivity;
import lt.callelor.app.ui.members.contactimport.MembersImportModule;

/** Module for {@link MembersImportActivity}. */
@dagger.Module(subcomponents = ActivityBindingModule_MembersImportActivity.MembersImportActivitySubcomponent.class)
public abstract class ActivityBindingModule_MembersImportActivity {
    /**
     * Private constructor so nothing instantiates the module.
     */
    private ActivityBindingModule_MembersImportActivity() {}

    /**
     * Entry under MembersImportActivity.class; a duplicate key elsewhere would fail graph
     * construction.
     */
    @Binds
    @IntoMap
    @ActivityKey(MembersImportActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        MembersImportActivitySubcomponent.Builder builder);

    /** Subcomponent for {@link MembersImportActivity}. */
    @ActivityScoped
    @Subcomponent(modules = MembersImportModule.class)
    public interface MembersImportActivitySubcomponent extends AndroidInjector<MembersImportActivity> {

        /**
         * create seeds the activity, then builds its injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MembersImportActivity> {}
    }
}
