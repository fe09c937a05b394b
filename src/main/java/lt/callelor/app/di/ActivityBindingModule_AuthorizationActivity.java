/*
 * Registers the authorization activity's injector: a subcomponent with no modules, whose builder
 * is placed into the activity-keyed injector factory map.
 */
package lt.callelor.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import lt.callelor.app.ui.auth.AuthorizationActivity;

/** Module for {@link AuthorizationActivity}. */
@dagger.Module(subcomponents = ActivityBindingModule_AuthorizationActivity.AuthorizationActivitySubcomponent.class)
public abstract class ActivityBindingModule_AuthorizationActivity {
    /**
     * Private so the abstract module is never instantiated; Dagger only reads its annotations.
     */
    private ActivityBindingModule_AuthorizationActivity() {}

    /**
     * Binding the builder works because AndroidInjector.Builder implements
     * AndroidInjector.Factory; the map key is the activity class.
     */
    @Binds
    @IntoMap
    @ActivityKey(AuthorizationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        AuthorizationActivitySubcomponent.Builder builder);

    /** Subcomponent for {@link AuthorizationActivity}. */
    @ActivityScoped
    @Subcomponent
    public interface AuthorizationActivitySubcomponent extends AndroidInjector<AuthorizationActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AuthorizationActivity> {}
    }
}
