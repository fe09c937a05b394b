/*
 * Injects a GroupDetailFragment that already exists and was not built by
 * GroupDetailFragment_Factory. injectMembers fetches the child fragment injector and the presenter
 * once each and writes them into the instance. The static injectPresenter is shared with the
 * factory, which calls it directly after construction.
 */
package lt.callelor.app.ui.groups.detail;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GroupDetailFragment_MembersInjector
    implements MembersInjector<GroupDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GroupDetailContract.Presenter> presenterProvider;

  public GroupDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupDetailContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupDetailContract.Presenter> presenterProvider) {
    return new GroupDetailFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupDetailFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field write, which works because presenter is package-private and this class shares
   * GroupDetailFragment's package.
   */
  public static void injectPresenter(GroupDetailFragment instance,
      GroupDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
