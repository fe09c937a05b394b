/*
 * Creates GroupStatsFragment instances and fills their injected fields from the providers it
 * holds. Each get call makes a new fragment, sets the child fragment injector on it and then sets
 * the presenter. create only wraps the two providers. newGroupStatsFragment returns a fragment
 * with no fields injected, so its presenter stays null until members are injected separately.
 */
package lt.callelor.app.ui.groups.detail.stats;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupStatsFragment_Factory implements Factory<GroupStatsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GroupStatsContract.Presenter> presenterProvider;

  public GroupStatsFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupStatsContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GroupStatsFragment get() {
    GroupStatsFragment instance = new GroupStatsFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Sets the package-visible presenter field through the members injector's static helper, using
    // a fresh provider result.
    GroupStatsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static GroupStatsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupStatsContract.Presenter> presenterProvider) {
    return new GroupStatsFragment_Factory(childFragmentInjectorProvider, presenterProvider);
  }

  public static GroupStatsFragment newGroupStatsFragment() {
    return new GroupStatsFragment();
  }
}
