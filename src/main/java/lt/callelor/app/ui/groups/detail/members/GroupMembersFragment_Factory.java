/*
 * Creates a GroupMembersFragment and fills its injected fields in one step. get() builds a new
 * instance, then sets the child fragment injector, the presenter and the image loader, each pulled
 * from its provider at that moment. newGroupMembersFragment is the plain constructor call that
 * get() uses.
 */
package lt.callelor.app.ui.groups.detail.members;

import android.support.v4.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMembersFragment_Factory implements Factory<GroupMembersFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GroupMembersPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public GroupMembersFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupMembersPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GroupMembersFragment get() {
    GroupMembersFragment instance = newGroupMembersFragment();
    // The base fragment's child injector is set before this class's own fields, the same order
    // GroupMembersFragment_MembersInjector.injectMembers follows.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // These static setters write the fragment's fields directly, which is why presenter and
    // imageLoader there are not private.
    GroupMembersFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    GroupMembersFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static GroupMembersFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupMembersPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new GroupMembersFragment_Factory(childFragmentInjectorProvider, presenterProvider, imageLoaderProvider);
  }

  public static GroupMembersFragment newGroupMembersFragment() {
    return new GroupMembersFragment();
  }
}
