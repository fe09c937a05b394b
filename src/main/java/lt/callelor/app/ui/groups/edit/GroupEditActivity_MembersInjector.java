/*
 * Fills a GroupEditActivity's injected fields from seven providers. Inherited fields are set
 * first: the two fragment injectors for the Dagger activity parent, then the auth manager and
 * key-value storage for BaseActivity. The screen's own presenter, fragment and group id come last.
 * Each injectMembers call asks every provider for a fresh value, so whether the activity and
 * fragment end up sharing one presenter depends on how those providers are scoped.
 */
package lt.callelor.app.ui.groups.edit;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.ui.BaseActivity_MembersInjector;

public final class GroupEditActivity_MembersInjector implements MembersInjector<GroupEditActivity> {
  /**
   * There is one provider per injected field; they are stored as given and only called inside
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<GroupEditPresenter> presenterProvider;

  private final Provider<GroupEditFragment> fragmentProvider;

  private final Provider<Long> groupIdProvider;

  public GroupEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<GroupEditPresenter> presenterProvider,
      Provider<GroupEditFragment> fragmentProvider,
      Provider<Long> groupIdProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentProvider = fragmentProvider;
    this.groupIdProvider = groupIdProvider;
  }

  /**
   * Static entry point that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<GroupEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<GroupEditPresenter> presenterProvider,
      Provider<GroupEditFragment> fragmentProvider,
      Provider<Long> groupIdProvider) {
    return new GroupEditActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        authManagerProvider,
        keyValueStorageProvider,
        presenterProvider,
        fragmentProvider,
        groupIdProvider);
  }

  @Override
  public void injectMembers(GroupEditActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectKeyValueStorage(instance, keyValueStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFragment(instance, fragmentProvider.get());
    // groupIdProvider yields a boxed Long, which is unboxed when passed to injectGroupId, so a
    // null from that provider would throw NullPointerException here.
    injectGroupId(instance, groupIdProvider.get());
  }

  /**
   * These static setters write package-private fields directly, which is why the activity's
   * injected fields are not private.
   */
  public static void injectPresenter(GroupEditActivity instance, GroupEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragment(GroupEditActivity instance, GroupEditFragment fragment) {
    instance.fragment = fragment;
  }

  public static void injectGroupId(GroupEditActivity instance, long groupId) {
    instance.groupId = groupId;
  }
}
