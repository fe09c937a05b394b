/*
 * Fills the injected fields of MembersFragment. injectMembers first sets the child fragment
 * injector that the base class uses, then the presenter and the image loader, taking each value
 * from its Provider. The static inject methods write the fields directly and can also be called on
 * their own. They work because the fields are package-visible and both types share a package.
 */
package lt.callelor.app.ui.members.list;

import android.support.v4.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MembersFragment_MembersInjector implements MembersInjector<MembersFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MembersContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MembersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MembersContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MembersFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MembersContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MembersFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MembersFragment instance) {
    // The inherited field is filled before this class's own fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Stores whatever the provider supplied, without checking it.
   */
  public static void injectPresenter(MembersFragment instance, MembersContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(MembersFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
