/*
 * Fills the injectable fields of an existing GroupsFragment. injectMembers sets the child fragment
 * injector through the base fragment's injector, then assigns a presenter fetched from its
 * provider. GroupsFragment_Factory also calls the static injectPresenter, so both paths set the
 * field the same way.
 */
package lt.callelor.app.ui.groups.list;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GroupsFragment_MembersInjector implements MembersInjector<GroupsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GroupsPresenter> presenterProvider;

  public GroupsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupsPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupsPresenter> presenterProvider) {
    return new GroupsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible within this package. There is no null
   * check, and any earlier value is overwritten.
   */
  public static void injectPresenter(GroupsFragment instance, GroupsPresenter presenter) {
    instance.presenter = presenter;
  }
}
