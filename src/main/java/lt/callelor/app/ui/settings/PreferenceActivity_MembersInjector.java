/*
 * Fills the injected fields of a PreferenceActivity from four providers. injectMembers asks each
 * provider for a value at the moment it runs. The two fragment injectors go to the static setters
 * of DaggerAppCompatActivity_MembersInjector, and the AuthManager and KeyValueStorage go to those
 * of BaseActivity_MembersInjector, in that order. Nothing is cached between calls, so each
 * injection uses whatever the providers return at that time.
 */
package lt.callelor.app.ui.settings;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.ui.BaseActivity_MembersInjector;

public final class PreferenceActivity_MembersInjector implements MembersInjector<PreferenceActivity> {
  /**
   * Supplies the injector for support-library fragments. The next field covers framework
   * android.app.Fragment, hence its fully qualified name.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  public PreferenceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  /**
   * Does the same as the constructor, but returns the result as the MembersInjector interface.
   */
  public static MembersInjector<PreferenceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new PreferenceActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, authManagerProvider, keyValueStorageProvider);
  }

  @Override
  public void injectMembers(PreferenceActivity instance) {
    // The first two setters fill the fragment-injector fields defined at the
    // DaggerAppCompatActivity level.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // These two fill fields defined on BaseActivity, which PreferenceActivity inherits.
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectKeyValueStorage(instance, keyValueStorageProvider.get());
  }
}
