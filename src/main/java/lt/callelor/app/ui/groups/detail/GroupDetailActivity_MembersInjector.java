/*
 * Fills the injected fields of a GroupDetailActivity from four Providers. create() and the
 * constructor only store the providers, and nothing is resolved until injectMembers runs.
 * injectMembers asks each provider once and hands the results to the setters of
 * DaggerAppCompatActivity_MembersInjector (the support and framework fragment injectors) and
 * BaseActivity_MembersInjector (AuthManager and KeyValueStorage). The activity declares no
 * injected fields of its own, so all four targets are inherited.
 */
package lt.callelor.app.ui.groups.detail;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.ui.BaseActivity_MembersInjector;

public final class GroupDetailActivity_MembersInjector
    implements MembersInjector<GroupDetailActivity> {
  /**
   * Supplies the injector for android.support.v4 Fragments, which is kept apart from the platform
   * android.app.Fragment injector below.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  public GroupDetailActivity_MembersInjector(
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
   * Static entry point that returns the same object the constructor builds, typed as a
   * MembersInjector.
   */
  public static MembersInjector<GroupDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new GroupDetailActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, authManagerProvider, keyValueStorageProvider);
  }

  /**
   * The superclass fragment injectors are written first, then the BaseActivity fields. Whether
   * get() returns a fresh or a shared object is decided by each provider's binding, not by this
   * method.
   */
  @Override
  public void injectMembers(GroupDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
        supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
        frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectKeyValueStorage(instance, keyValueStorageProvider.get());
  }
}
