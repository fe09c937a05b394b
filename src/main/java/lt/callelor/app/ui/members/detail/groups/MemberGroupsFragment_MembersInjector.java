/*
 * Injects an already created MemberGroupsFragment. It first sets the child fragment injector
 * through the DaggerFragment base, then the presenter field. Each injectMembers call asks both
 * providers again; whether that yields new objects depends on the providers' scopes.
 */
package lt.callelor.app.ui.members.detail.groups;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MemberGroupsFragment_MembersInjector
    implements MembersInjector<MemberGroupsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberGroupsPresenter> presenterProvider;

  public MemberGroupsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberGroupsPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberGroupsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberGroupsPresenter> presenterProvider) {
    return new MemberGroupsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MemberGroupsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the factory can set the presenter without an injector instance. It writes the field
   * directly, which needs the field to be visible in this package.
   */
  public static void injectPresenter(MemberGroupsFragment instance, MemberGroupsPresenter presenter) {
    instance.presenter = presenter;
  }
}
