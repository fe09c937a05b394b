/*
 * Defines a separate singleton graph for injecting Authenticator from a subset of modules, so its
 * scoped instances are separate from those held by AppComponent.
 */
package lt.callelor.app.di;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

import lt.callelor.app.auth.AuthModule;
import lt.callelor.app.auth.Authenticator;
import lt.callelor.app.data.DataModule;
import lt.callelor.app.facebook.FacebookModule;
import lt.callelor.app.google.GoogleModule;
import lt.callelor.app.network.NetworkModule;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        AuthModule.class,
        NetworkModule.class,
        DataModule.class,
        GoogleModule.class,
        FacebookModule.class
}
)
public interface AuthComponent extends AndroidInjector<Authenticator> {
    // The application must be supplied before build is called.
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder application(Application application);

        AuthComponent build();
    }
}
