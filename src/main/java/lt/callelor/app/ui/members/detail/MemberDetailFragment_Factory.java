/*
 * Builds a MemberDetailFragment with its injected fields filled. get creates the instance, then
 * sets the child fragment injector, the presenter and the image loader, each taken from its
 * provider at that moment.
 */
package lt.callelor.app.ui.members.detail;

import android.support.v4.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberDetailFragment_Factory implements Factory<MemberDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<MemberDetailContract.Presenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public MemberDetailFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberDetailContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public MemberDetailFragment get() {
    // The constructor does nothing, so the fields stay null until the three inject calls below
    // run.
    MemberDetailFragment instance = new MemberDetailFragment();
    // The base-class field is injected first, then this fragment's own; every provider is asked
    // once for each fragment built.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    MemberDetailFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MemberDetailFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static MemberDetailFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberDetailContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MemberDetailFragment_Factory(
        childFragmentInjectorProvider, presenterProvider, imageLoaderProvider);
  }

  /**
   * Returns a bare fragment with none of the injected fields set.
   */
  public static MemberDetailFragment newMemberDetailFragment() {
    return new MemberDetailFragment();
  }
}
