/*
 * Builds MemberGroupsFragment instances for the Dagger graph. get creates the fragment with its
 * no-argument constructor, then sets the child fragment injector and the presenter from the two
 * providers, in that order. create builds the factory itself. newMemberGroupsFragment returns a
 * bare fragment with nothing injected.
 */
package lt.callelor.app.ui.members.detail.groups;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberGroupsFragment_Factory implements Factory<MemberGroupsFragment> {
  /**
   * Supplies the injector that the fragment's DaggerFragment base uses for its own child
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberGroupsPresenter> presenterProvider;

  public MemberGroupsFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberGroupsPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MemberGroupsFragment get() {
    MemberGroupsFragment instance = new MemberGroupsFragment();
    // Set after construction because the fragment receives these through member injection, not
    // constructor arguments.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    MemberGroupsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static MemberGroupsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberGroupsPresenter> presenterProvider) {
    return new MemberGroupsFragment_Factory(childFragmentInjectorProvider, presenterProvider);
  }

  /** Proxies {@link MemberGroupsFragment#MemberGroupsFragment()}. */
  public static MemberGroupsFragment newMemberGroupsFragment() {
    return new MemberGroupsFragment();
  }
}
