/*
 * Provides GroupMarksActivity with an injector: a subcomponent of GroupMarksModule under the
 * activity scope, found by activity class in the factory map.
 */
package lt.callelor.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import lt.callelor.app.ui.groups.marks.GroupMarksActivity;
import lt.callelor.app.ui.groups.marks.GroupMarksModule;

/** Module for {@link GroupMarksActivity}. */
@dagger.Module(subcomponents = ActivityBindingModule_GroupMarksActivity.GroupMarksActivitySubcomponent.class)
public abstract class ActivityBindingModule_GroupMarksActivity {
    /**
     * Private so the module cannot be instantiated.
     */
    private ActivityBindingModule_GroupMarksActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(GroupMarksActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        GroupMarksActivitySubcomponent.Builder builder);

    /** Subcomponent for {@link GroupMarksActivity}. */
    @ActivityScoped
    @Subcomponent(modules = GroupMarksModule.class)
    public interface GroupMarksActivitySubcomponent extends AndroidInjector<GroupMarksActivity> {

        /**
         * Extending AndroidInjector.Builder gives create(activity), which seeds the activity and
         * then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupMarksActivity> {}
    }
}
