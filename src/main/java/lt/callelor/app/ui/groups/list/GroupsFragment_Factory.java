/*
 * Builds a GroupsFragment with its no-argument constructor, then fills its members from two
 * providers: first the child fragment injector, then the presenter. The providers themselves are
 * kept rather than their values, so every get call asks each provider again, and scoping decides
 * whether instances are shared.
 */
package lt.callelor.app.ui.groups.list;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsFragment_Factory implements Factory<GroupsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GroupsPresenter> presenterProvider;

  public GroupsFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupsPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GroupsFragment get() {
    GroupsFragment instance = newGroupsFragment();
    // Members are set after construction because the fragment takes no constructor arguments. The
    // child injector goes in through the base fragment's injector before the presenter is set.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    GroupsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static GroupsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupsPresenter> presenterProvider) {
    return new GroupsFragment_Factory(childFragmentInjectorProvider, presenterProvider);
  }

  public static GroupsFragment newGroupsFragment() {
    return new GroupsFragment();
  }
}
