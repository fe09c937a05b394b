/*
 * Injects a GroupMembersFragment that already exists, such as one built through its no-argument
 * constructor. On each call, injectMembers fetches the child fragment injector, presenter and
 * image loader from their providers and writes them into the fragment.
 * GroupMembersFragment_Factory shares the static setters, so both paths assign the same fields.
 */
package lt.callelor.app.ui.groups.detail.members;

import android.support.v4.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GroupMembersFragment_MembersInjector implements MembersInjector<GroupMembersFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GroupMembersPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public GroupMembersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupMembersPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GroupMembersFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupMembersPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new GroupMembersFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(GroupMembersFragment instance) {
    // The base-class field is set first, then the fragment's own fields. Every call fetches fresh
    // values, so the fragment gets whatever each provider returns at that time.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter(GroupMembersFragment instance,
      GroupMembersPresenter presenter) {
    // A direct field write, which compiles only while the fragment's field stays non-private.
    instance.presenter = presenter;
  }

  public static void injectImageLoader(GroupMembersFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
