/*
 * Fills every injected field of an EventEditActivity. The two fragment injectors come first
 * through the Dagger activity helper, then the auth manager and key-value storage through
 * BaseActivity's helper, then the activity's own presenter, fragment and memberId. The providers
 * are held from construction, and each is queried once per injectMembers call.
 */
package lt.callelor.app.ui.calendar.edit;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.ui.BaseActivity_MembersInjector;

public final class EventEditActivity_MembersInjector implements MembersInjector<EventEditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<EventEditPresenter> presenterProvider;

  private final Provider<EventEditFragment> fragmentProvider;

  private final Provider<Long> memberIdProvider;

  public EventEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<EventEditPresenter> presenterProvider,
      Provider<EventEditFragment> fragmentProvider,
      Provider<Long> memberIdProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentProvider = fragmentProvider;
    this.memberIdProvider = memberIdProvider;
  }

  /**
   * Static factory equivalent to the constructor; it takes the same seven providers in the same
   * order.
   */
  public static MembersInjector<EventEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<EventEditPresenter> presenterProvider,
      Provider<EventEditFragment> fragmentProvider,
      Provider<Long> memberIdProvider) {
    return new EventEditActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, authManagerProvider, keyValueStorageProvider, presenterProvider, fragmentProvider, memberIdProvider);
  }

  @Override
  public void injectMembers(EventEditActivity instance) {
    // Base-class fields are assigned before the activity's own, following the class hierarchy from
    // the top down.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectKeyValueStorage(instance, keyValueStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFragment(instance, fragmentProvider.get());
    // memberIdProvider yields a boxed Long that is unboxed into the long parameter, so a null from
    // the provider throws NullPointerException here.
    injectMemberId(instance, memberIdProvider.get());
  }

  /**
   * These static setters let callers inject single fields directly; they assign without any
   * checks.
   */
  public static void injectPresenter(EventEditActivity instance,
      EventEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragment(EventEditActivity instance, EventEditFragment fragment) {
    instance.fragment = fragment;
  }

  public static void injectMemberId(EventEditActivity instance, long memberId) {
    instance.memberId = memberId;
  }
}
