/*
 * Fills GroupPaymentsActivity's injected fields from six providers given at construction. Each
 * injectMembers call asks every provider once and hands the value to a setter. Inherited fields go
 * through static setters of the DaggerAppCompatActivity and BaseActivity injectors, and the
 * activity's own two go through the static setters at the bottom. Calling it again on the same
 * activity asks every provider again.
 */
package lt.callelor.app.ui.groups.payments;

import android.support.v4.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.ui.BaseActivity_MembersInjector;

/**
 * Sets the injected fields of GroupPaymentsActivity. Superclass fields go first: the fragment
 * injectors, then BaseActivity's auth manager and key-value storage, then this class's own.
 */
public final class GroupPaymentsActivity_MembersInjector implements MembersInjector<GroupPaymentsActivity> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Two dispatchers are held because support-library fragments and framework fragments are
   * injected through separate injector maps.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GroupPaymentsContract.Presenter> presenterProvider;

  public GroupPaymentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GroupPaymentsContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * create only forwards to the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<GroupPaymentsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GroupPaymentsContract.Presenter> presenterProvider) {
    return new GroupPaymentsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        authManagerProvider,
        keyValueStorageProvider,
        imageLoaderProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(GroupPaymentsActivity instance) {
    // The setters run in sequence with no rollback, so if a provider's get() throws, fields after
    // it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Inherited fields are set through BaseActivity's injector rather than written here.
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectKeyValueStorage(instance, keyValueStorageProvider.get());
    // The presenter and image loader are set last. onCreate reads imageLoader, so injection has to
    // finish before then.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These static setters write the fields directly, which is why imageLoader and presenter are
   * package-private in the activity.
   */
  public static void injectImageLoader(
      GroupPaymentsActivity instance, ImageLoader imageLoader) {
    // The image loader given here is the one onCreate passes to the list adapter.
    instance.imageLoader = imageLoader;
  }

  /**
   * The field gets whatever the graph binds for the contract type; the activity depends only on
   * the interface.
   */
  public static void injectPresenter(
      GroupPaymentsActivity instance, GroupPaymentsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
