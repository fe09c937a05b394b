/*
 * Fills a BaseActivity's injected fields from providers: first the two fragment injectors its
 * Dagger base class holds, then the auth manager and key-value storage. The create factory and the
 * constructor take the same four providers in the same order. injectMembers calls get on each
 * provider at every injection, so whether instances are shared depends on the providers. The
 * static helpers each set one field directly.
 */
package lt.callelor.app.ui;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;

public final class BaseActivity_MembersInjector
    implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new BaseActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        authManagerProvider,
        keyValueStorageProvider);
  }

  /**
   * Fields of DaggerAppCompatActivity are filled first, then BaseActivity's own two.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Direct assignment works because this injector shares the lt.callelor.app.ui package with
    // BaseActivity, whose authManager field is package-private.
    instance.authManager = authManagerProvider.get();
    instance.keyValueStorage = keyValueStorageProvider.get();
  }

  /**
   * Sets only authManager on an existing instance, leaving the other fields and the providers
   * untouched.
   */
  public static void injectAuthManager(
      BaseActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectKeyValueStorage(
      BaseActivity instance, KeyValueStorage keyValueStorage) {
    instance.keyValueStorage = keyValueStorage;
  }
}
