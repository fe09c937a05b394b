/*
 * Makes GroupEditActivity injectable through an activity-scoped subcomponent that installs
 * GroupEditModule, registered under the activity class.
 */
package lt.callelor.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import lt.callelor.app.ui.groups.edit.GroupEditActivity;
import lt.callelor.app.ui.groups.edit.GroupEditModule;

/** Module for {@link GroupEditActivity}. */
@dagger.Module(subcomponents = ActivityBindingModule_GroupEditActivity.GroupEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_GroupEditActivity {
    /**
     * Private constructor, so nothing creates this module.
     */
    private ActivityBindingModule_GroupEditActivity() {}

    /**
     * Adds the builder to the injector factory map; without this entry the activity has no
     * injector to look up.
     */
    @Binds
    @IntoMap
    @ActivityKey(GroupEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        GroupEditActivitySubcomponent.Builder builder);

    /** Subcomponent for {@link GroupEditActivity}. */
    @ActivityScoped
    @Subcomponent(modules = GroupEditModule.class)
    public interface GroupEditActivitySubcomponent extends AndroidInjector<GroupEditActivity> {

        /**
         * Dagger supplies the concrete Builder, and create seeds the activity before building.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupEditActivity> {}
    }
}
