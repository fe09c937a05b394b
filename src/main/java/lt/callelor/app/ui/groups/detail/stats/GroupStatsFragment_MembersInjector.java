/*
 * Fills the injected fields of a GroupStatsFragment that already exists. injectMembers first sets
 * the child fragment injector on the base fragment and then the presenter. It asks both providers
 * again on every call, so whether instances are shared depends on how those providers are scoped.
 * injectPresenter is static so that the fragment factory can reuse it.
 */
package lt.callelor.app.ui.groups.detail.stats;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GroupStatsFragment_MembersInjector implements MembersInjector<GroupStatsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GroupStatsContract.Presenter> presenterProvider;

  public GroupStatsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupStatsContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupStatsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupStatsContract.Presenter> presenterProvider) {
    return new GroupStatsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupStatsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GroupStatsFragment instance,
      GroupStatsContract.Presenter presenter) {
    // A direct field write, possible because presenter is package-visible and this class shares
    // its package.
    instance.presenter = presenter;
  }
}
