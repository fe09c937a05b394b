/*
 * Hooks MemberDetailActivity into injection with a subcomponent that installs MemberDetailModule
 * under the activity scope and is found by class in the injector map.
 */
package lt.callelor.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import lt.callelor.app.ui.members.detail.MemberDetailActivity;
import lt.callelor.app.ui.members.detail.MemberDetailModule;

/** Module for {@link MemberDetailActivity}. */
@dagger.Module(subcomponents = ActivityBindingModule_MemberDetailActivity.MemberDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_MemberDetailActivity {
    /**
     * No instances; the class only carries Dagger bindings.
     */
    private ActivityBindingModule_MemberDetailActivity() {}

    /**
     * Binds the builder as this activity's AndroidInjector.Factory inside the class-keyed map.
     */
    @Binds
    @IntoMap
    @ActivityKey(MemberDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        MemberDetailActivitySubcomponent.Builder builder);

    /** Subcomponent for {@link MemberDetailActivity}. */
    @ActivityScoped
    @Subcomponent(modules = MemberDetailModule.class)
    public interface MemberDetailActivitySubcomponent extends AndroidInjector<MemberDetailActivity> {

        /**
         * create seeds the activity instance before building, which makes it injectable.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MemberDetailActivity> {}
    }
}
