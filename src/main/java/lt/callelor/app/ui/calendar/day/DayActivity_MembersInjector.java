/*
 * Injects a day activity's members base class first: the app-compat base's two fragment injectors,
 * then the base activity's auth manager and key-value storage, then the activity's own day
 * fragment and start calendar. Each injectMembers call takes one value from every provider, so how
 * the providers are scoped decides whether instances repeat. The static setters write the
 * activity's fields directly, which is why those fields cannot be private.
 */
package lt.callelor.app.ui.calendar.day;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.Calendar;

import javax.inject.Provider;

import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.ui.BaseActivity_MembersInjector;

public final class DayActivity_MembersInjector implements MembersInjector<DayActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Kept apart from the support-library injector above; this one serves fragments from the
   * platform android.app package.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  /**
   * injectFragment and injectStart can also be called on their own, and each assigns a single
   * field without touching the others.
   */
  private final Provider<DayFragment> fragmentProvider;

  private final Provider<Calendar> startProvider;

  public DayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<DayFragment> fragmentProvider,
      Provider<Calendar> startProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.fragmentProvider = fragmentProvider;
    this.startProvider = startProvider;
  }

  public static MembersInjector<DayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<DayFragment> fragmentProvider,
      Provider<Calendar> startProvider) {
    return new DayActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        authManagerProvider,
        keyValueStorageProvider,
        fragmentProvider,
        startProvider);
  }

  @Override
  public void injectMembers(DayActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectKeyValueStorage(instance, keyValueStorageProvider.get());
    // Runs after the base members are set, so the activity's own fields are filled last.
    injectFragment(instance, fragmentProvider.get());
    injectStart(instance, startProvider.get());
  }

  public static void injectFragment(DayActivity instance, DayFragment fragment) {
    instance.fragment = fragment;
  }

  public static void injectStart(DayActivity instance, Calendar start) {
    instance.start = start;
  }
}
