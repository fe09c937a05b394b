/*
 * Supplies MemberEditActivity's injector: an activity-scoped subcomponent of MemberEditModule,
 * bound into the factory map under the activity class.
 */
package lt.callelor.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import lt.callelor.app.ui.members.edit.MemberEditActivity;
import lt.callelor.app.ui.members.edit.MemberEditModule;

/** Module for {@link MemberEditActivity}. */
@dagger.Module(subcomponents = ActivityBindingModule_MemberEditActivity.MemberEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_MemberEditActivity {
    /**
     * Private, because this abstract module is never instantiated.
     */
    private ActivityBindingModule_MemberEditActivity() {}

    /**
     * The builder stands in as the factory, since AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(MemberEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        MemberEditActivitySubcomponent.Builder builder);

    /** Subcomponent for {@link MemberEditActivity}. */
    @ActivityScoped
    @Subcomponent(modules = MemberEditModule.class)
    public interface MemberEditActivitySubcomponent extends AndroidInjector<MemberEditActivity> {

        /**
         * Dagger fills in this builder; create(activity) seeds the activity and builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MemberEditActivity> {}
    }
}
