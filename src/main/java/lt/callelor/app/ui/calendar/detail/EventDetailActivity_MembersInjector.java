/*
 * Fills the injectable fields of an EventDetailActivity, starting at the top of the class
 * hierarchy. It sets the two fragment injectors held by the Dagger activity base class first, then
 * the auth manager and key-value storage held by BaseActivity, and last the activity's own
 * fragment field. Each injectMembers call asks all five providers again, so the objects injected
 * depend on how each provider is scoped.
 */
package lt.callelor.app.ui.calendar.detail;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.ui.BaseActivity_MembersInjector;

public final class EventDetailActivity_MembersInjector implements MembersInjector<EventDetailActivity> {
  /**
   * Injector for support-library fragments, kept apart from the framework android.app.Fragment
   * injector below because the base activity serves both kinds.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<EventDetailFragment> fragmentProvider;

  public EventDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<EventDetailFragment> fragmentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<EventDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<EventDetailFragment> fragmentProvider) {
    return new EventDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, authManagerProvider, keyValueStorageProvider, fragmentProvider);
  }

  /**
   * Superclass fields are written before the subclass field, so when fragment is set, the
   * inherited members are already in place.
   */
  @Override
  public void injectMembers(EventDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectKeyValueStorage(instance, keyValueStorageProvider.get());
    injectFragment(instance, fragmentProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check. It is used by injectMembers and
   * can be called by other injection code that already holds a fragment.
   */
  public static void injectFragment(EventDetailActivity instance, EventDetailFragment fragment) {
    instance.fragment = fragment;
  }
}
