/*
 * Sets a NoteDetailActivity's injected fields from providers: two fragment injectors and the auth
 * manager and key-value storage held by its base classes, then its own detail fragment.
 * injectMembers asks each provider for a value at call time, so whether values are shared depends
 * on the provider's binding. create only forwards to the constructor.
 */
package lt.callelor.app.ui.notes.detail;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.ui.BaseActivity_MembersInjector;

public final class NoteDetailActivity_MembersInjector implements MembersInjector<NoteDetailActivity> {
  /**
   * Supplies the injector for support-library fragments, the imported Fragment type.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The fully qualified android.app.Fragment marks this as the framework-fragment injector, kept
   * apart from the imported support Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<NoteDetailFragment> fragmentProvider;

  public NoteDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<NoteDetailFragment> fragmentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<NoteDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<NoteDetailFragment> fragmentProvider) {
    return new NoteDetailActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        authManagerProvider,
        keyValueStorageProvider,
        fragmentProvider);
  }

  /**
   * Fields go from the most distant superclass inward: the DaggerAppCompatActivity injectors, then
   * the BaseActivity fields, then this class's fragment. One provider call is made per field.
   */
  @Override
  public void injectMembers(NoteDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectKeyValueStorage(instance, keyValueStorageProvider.get());
    injectFragment(instance, fragmentProvider.get());
  }

  /**
   * A static helper that writes the package-private field directly, so it works only from this
   * package.
   */
  public static void injectFragment(NoteDetailActivity instance, NoteDetailFragment fragment) {
    instance.fragment = fragment;
  }
}
