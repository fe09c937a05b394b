/*
 * Fills the injected fields of an AuthorizationActivity from six Providers. injectMembers first
 * sets the dagger-android fragment injectors, then BaseActivity's fields, then this class's Google
 * client, Facebook login manager and AuthManager. The AuthManager provider is queried twice, once
 * for the base-class field and once for the subclass field. Whether both get the same instance
 * depends on how that provider is scoped.
 */
package lt.callelor.app.ui.auth;

import android.support.v4.app.Fragment;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.ui.BaseActivity_MembersInjector;

public final class AuthorizationActivity_MembersInjector
    implements MembersInjector<AuthorizationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<LoginManager> facebookLoginManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AuthorizationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<LoginManager> facebookLoginManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.facebookLoginManagerProvider = facebookLoginManagerProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<AuthorizationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<LoginManager> facebookLoginManagerProvider) {
    return new AuthorizationActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        authManagerProvider,
        keyValueStorageProvider,
        googleSignInClientProvider,
        facebookLoginManagerProvider);
  }

  /**
   * Fills superclass fields before subclass fields. Each get() runs at the time of injection.
   */
  @Override
  public void injectMembers(AuthorizationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Sets BaseActivity's own AuthManager field; the subclass field is set separately below from a
    // second get().
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectKeyValueStorage(instance, keyValueStorageProvider.get());
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectFacebookLoginManager(instance, facebookLoginManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Assigns the field directly, which is why the injected fields in the activity are not private.
   */
  public static void injectGoogleSignInClient(
      AuthorizationActivity instance, GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  public static void injectFacebookLoginManager(
      AuthorizationActivity instance, LoginManager facebookLoginManager) {
    instance.facebookLoginManager = facebookLoginManager;
  }

  public static void injectAuthManager(AuthorizationActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
