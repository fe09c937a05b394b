/*
 * Builds a fully injected MembersImportFragment on every get call. It creates the fragment with
 * its no-argument constructor, then sets the child fragment injector through the DaggerFragment
 * injector and sets the presenter and image loader through MembersImportFragment_MembersInjector.
 * Each get asks all three providers again, so the providers' scoping decides whether two fragments
 * share a presenter.
 */
package lt.callelor.app.ui.members.contactimport;

import android.support.v4.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembersImportFragment_Factory 
    implements Factory<MembersImportFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;
  private final Provider<MembersImportContract.Presenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public MembersImportFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MembersImportContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public MembersImportFragment get() {
    // The fragment is constructed first because the field writes need an existing instance; its
    // constructor has already created the checked-members map.
    MembersImportFragment instance = newMembersImportFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    MembersImportFragment_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    MembersImportFragment_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    return instance;
  }

  public static MembersImportFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MembersImportContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MembersImportFragment_Factory(
        childFragmentInjectorProvider, presenterProvider, imageLoaderProvider);
  }

  /**
   * A plain constructor call, made static so it can be used without a factory instance.
   */
  public static MembersImportFragment newMembersImportFragment() {
    return new MembersImportFragment();
  }
}
