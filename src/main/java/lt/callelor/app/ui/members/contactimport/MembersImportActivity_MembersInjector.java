/*
 * Fills an activity's injected fields from five providers. injectMembers pulls one value from each
 * provider when it is called. It passes the two fragment injectors to the DaggerAppCompatActivity
 * injector, the auth manager and key-value storage to the BaseActivity injector, and the import
 * fragment to the activity's own field, in that order. Superclass fields are therefore set before
 * the subclass field.
 */
package lt.callelor.app.ui.members.contactimport;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.ui.BaseActivity_MembersInjector;

public final class MembersImportActivity_MembersInjector 
    implements MembersInjector<MembersImportActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<MembersImportFragment> fragmentProvider;

  /**
   * The providers are only stored here; no value is fetched until injectMembers runs.
   */
  public MembersImportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<MembersImportFragment> fragmentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; it only wraps
   * them in a new injector.
   */
  public static MembersInjector<MembersImportActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<MembersImportFragment> fragmentProvider) {
    return new MembersImportActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        authManagerProvider,
        keyValueStorageProvider,
        fragmentProvider);
  }

  /**
   * Every call asks each provider again, so whether the activity gets a shared or a fresh fragment
   * depends on how the provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(MembersImportActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectKeyValueStorage(
        instance, keyValueStorageProvider.get());
    injectFragment(instance, fragmentProvider.get());
  }

  /**
   * Writes straight into the package-visible field, which is why the activity's fragment field
   * cannot be private; this is the value the activity adds to its content frame in onCreate.
   */
  public static void injectFragment(
      MembersImportActivity instance, MembersImportFragment fragment) {
    instance.fragment = fragment;
  }
}
