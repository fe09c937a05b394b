/*
 * Sets up injection for GroupDetailActivity through a subcomponent carrying GroupDetailModule and
 * the activity scope, entered through the class-keyed factory map.
 */
package lt.callelor.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import lt.callelor.app.ui.groups.detail.GroupDetailActivity;
import lt.callelor.app.ui.groups.detail.GroupDetailModule;

/** Module for {@link GroupDetailActivity}. */
@dagger.Module(subcomponents = ActivityBindingModule_GroupDetailActivity.GroupDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_GroupDetailActivity {
    /**
     * Keeps the holder of these abstract bindings from being instantiated.
     */
    private ActivityBindingModule_GroupDetailActivity() {}

    /**
     * Maps GroupDetailActivity.class to this subcomponent's builder, which serves as its
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(GroupDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        GroupDetailActivitySubcomponent.Builder builder);

    /** Subcomponent for {@link GroupDetailActivity}. */
    @ActivityScoped
    @Subcomponent(modules = GroupDetailModule.class)
    public interface GroupDetailActivitySubcomponent extends AndroidInjector<GroupDetailActivity> {

        /**
         * Calling create with the activity seeds it and returns the built injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupDetailActivity> {}
    }
}
