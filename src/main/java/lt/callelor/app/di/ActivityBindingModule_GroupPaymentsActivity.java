/*
 * Registers GroupPaymentsActivity for injection by creating an activity-scoped subcomponent from
 * GroupPaymentsModule, whose builder is the injector factory mapped to that class.
 */
package lt.callelor.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import lt.callelor.app.ui.groups.payments.GroupPaymentsActivity;
import lt.callelor.app.ui.groups.payments.GroupPaymentsModule;

/** Module for {@link GroupPaymentsActivity}. */
@dagger.Module(subcomponents = ActivityBindingModule_GroupPaymentsActivity.GroupPaymentsActivitySubcomponent.class)
public abstract class ActivityBindingModule_GroupPaymentsActivity {
    /**
     * Prevents construction; Dagger uses only the annotated abstract methods.
     */
    private ActivityBindingModule_GroupPaymentsActivity() {}

    /**
     * The factory type is widened to any Activity so it fits the shared map, while the key keeps
     * it tied to GroupPaymentsActivity.
     */
    @Binds
    @IntoMap
    @ActivityKey(GroupPaymentsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        GroupPaymentsActivitySubcomponent.Builder builder);

    /** Subcomponent for {@link GroupPaymentsActivity}. */
    @ActivityScoped
    @Subcomponent(modules = GroupPaymentsModule.class)
    public interface GroupPaymentsActivitySubcomponent extends AndroidInjector<GroupPaymentsActivity> {

        /**
         * Dagger implements this builder.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupPaymentsActivity> {}
    }
}
