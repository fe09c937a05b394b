/*
 * Sets the injected fields of an existing MembersImportFragment: first the child fragment injector
 * through the DaggerFragment injector, then the presenter and image loader directly.
 * MembersImportFragment_Factory also uses the static injectPresenter and injectImageLoader, so
 * both paths write these fields the same way.
 */
package lt.callelor.app.ui.members.contactimport;

import android.support.v4.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MembersImportFragment_MembersInjector 
    implements MembersInjector<MembersImportFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;
  private final Provider<MembersImportContract.Presenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public MembersImportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MembersImportContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MembersImportFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MembersImportContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MembersImportFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, imageLoaderProvider);
  }

  /**
   * Each call fetches new values from the providers; calling it twice on one fragment overwrites
   * the earlier presenter and image loader.
   */
  @Override
  public void injectMembers(MembersImportFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * These are direct field writes, which is why the fragment's presenter and imageLoader fields
   * are package-visible rather than private.
   */
  public static void injectPresenter(
      MembersImportFragment instance, MembersImportContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(
      MembersImportFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
