/*
 * Fills a MemberEditActivity's injected fields from seven providers when the dependency graph
 * injects an activity instance. injectMembers sets the fragment injectors from the support
 * activity base and the auth and storage fields from BaseActivity first. It then sets the
 * presenter, form fragment and member id declared on the activity itself. Each provider is asked
 * once per injection, so whether a value is shared depends on that provider's scope. The static
 * inject methods each assign one field directly, so other code can set a single field without the
 * whole injector.
 */
package lt.callelor.app.ui.members.edit;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.ui.BaseActivity_MembersInjector;

public final class MemberEditActivity_MembersInjector
    implements MembersInjector<MemberEditActivity> {
  /**
   * Supplies the injector used for support-library fragments attached to this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Supplies the injector for framework fragments, kept apart from the support-library ones above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<MemberEditPresenter> presenterProvider;

  private final Provider<MemberEditFragment> fragmentProvider;

  /**
   * Its get returns a boxed Long, which is unboxed when passed to injectMemberId's long parameter.
   */
  private final Provider<Long> memberIdProvider;

  public MemberEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<MemberEditPresenter> presenterProvider,
      Provider<MemberEditFragment> fragmentProvider,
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
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MemberEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<MemberEditPresenter> presenterProvider,
      Provider<MemberEditFragment> fragmentProvider,
      Provider<Long> memberIdProvider) {
    return new MemberEditActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        authManagerProvider,
        keyValueStorageProvider,
        presenterProvider,
        fragmentProvider,
        memberIdProvider);
  }

  @Override
  public void injectMembers(MemberEditActivity instance) {
    // Base class fields are set before subclass fields, going down the class hierarchy.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectKeyValueStorage(instance, keyValueStorageProvider.get());
    // These three assignments don't depend on each other, so their order has no effect.
    injectPresenter(instance, presenterProvider.get());
    injectFragment(instance, fragmentProvider.get());
    injectMemberId(instance, memberIdProvider.get());
  }

  public static void injectPresenter(
      MemberEditActivity instance, MemberEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragment(
      MemberEditActivity instance, MemberEditFragment fragment) {
    instance.fragment = fragment;
  }

  /**
   * Takes a primitive long, so the value from memberIdProvider is unboxed at the call in
   * injectMembers.
   */
  public static void injectMemberId(MemberEditActivity instance, long memberId) {
    instance.memberId = memberId;
  }
}
