/*
 * Registers AuthenticatorService for Android injection; AppComponent includes this module.
 */
package lt.callelor.app.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.auth.AuthenticatorService;

@Module
public abstract class ServiceBindingModule {
    @ContributesAndroidInjector
    abstract AuthenticatorService authenticatorService();
}
