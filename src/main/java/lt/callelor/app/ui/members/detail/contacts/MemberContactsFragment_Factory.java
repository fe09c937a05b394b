/*
 * Creates MemberContactsFragment instances with their injected fields already set. get builds a
 * new fragment on each call, sets its child fragment injector through the base fragment's helper,
 * then sets its presenter through MemberContactsFragment_MembersInjector. Each provider is read
 * once per call. newMemberContactsFragment returns a bare fragment with no fields set, leaving
 * injection to the caller.
 */
package lt.callelor.app.ui.members.detail.contacts;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberContactsFragment_Factory implements Factory<MemberContactsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberContactsContract.Presenter> presenterProvider;

  public MemberContactsFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberContactsContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MemberContactsFragment get() {
    MemberContactsFragment instance = new MemberContactsFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The presenter is set after the base injector, in the same order that injectMembers uses.
    MemberContactsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static MemberContactsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberContactsContract.Presenter> presenterProvider) {
    return new MemberContactsFragment_Factory(childFragmentInjectorProvider, presenterProvider);
  }

  public static MemberContactsFragment newMemberContactsFragment() {
    return new MemberContactsFragment();
  }
}
