/*
 * Fills the injected fields of a MemberDetailFragment that already exists. injectMembers sets the
 * child fragment injector through the base class's injector, then the presenter and image loader
 * through the static setters below. Those setters write the fragment's fields directly, and the
 * factory uses them as well.
 */
package lt.callelor.app.ui.members.detail;

import android.support.v4.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MemberDetailFragment_MembersInjector
    implements MembersInjector<MemberDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<MemberDetailContract.Presenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public MemberDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberDetailContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static MembersInjector<MemberDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberDetailContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MemberDetailFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, imageLoaderProvider);
  }

  /**
   * Each call takes a value from every provider, so whether two fragments share a presenter
   * depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(MemberDetailFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writing the field from another class needs presenter and imageLoader to be non-private in the
   * fragment.
   */
  public static void injectPresenter(
      MemberDetailFragment instance, MemberDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(MemberDetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
