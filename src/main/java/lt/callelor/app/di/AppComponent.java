/*
 * Defines the application-wide singleton Dagger graph that injects the Android application object.
 * It combines the network, data, image loading, auth, Google, Facebook and PDF export modules with
 * Android injector bindings for activities and services.
 */
package lt.callelor.app.di;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import lt.callelor.app.BvsApplication;
import lt.callelor.app.auth.AuthModule;
import lt.callelor.app.data.DataModule;
import lt.callelor.app.data.ImageLoaderModule;
import lt.callelor.app.export.report.PdfExportModule;
import lt.callelor.app.facebook.FacebookModule;
import lt.callelor.app.google.GoogleModule;
import lt.callelor.app.network.NetworkModule;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        ActivityBindingModule.class,
        ServiceBindingModule.class,
        AndroidSupportInjectionModule.class,
        NetworkModule.class,
        DataModule.class,
        ImageLoaderModule.class,
        AuthModule.class,
        GoogleModule.class,
        FacebookModule.class,
        PdfExportModule.class
}
)
public interface AppComponent extends AndroidInjector<BvsApplication> {
    // build needs the Application set first; ApplicationModule then supplies it to the other
    // modules as their Context.
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder application( Application application);

        AppComponent build();
    }
}
