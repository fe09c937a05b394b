/*
 * Builds a MemberStatsFragment with its dependencies already injected. get() constructs the
 * fragment and then sets two things: the child-fragment injector from the dagger-android base
 * fragment, and the presenter. Both values come from providers at the moment of the call. The
 * static helpers create a factory or a bare, uninjected fragment.
 */
package lt.callelor.app.ui.members.detail.stats;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberStatsFragment_Factory implements Factory<MemberStatsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberStatsContract.Presenter> presenterProvider;

  public MemberStatsFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberStatsContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MemberStatsFragment get() {
    // The fragment must exist before its fields are injected; the base-class injector is set
    // before this class's presenter.
    MemberStatsFragment instance = new MemberStatsFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    MemberStatsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static MemberStatsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberStatsContract.Presenter> presenterProvider) {
    return new MemberStatsFragment_Factory(childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Returns a fragment with no injected fields; its presenter stays null until members are
   * injected.
   */
  public static MemberStatsFragment newMemberStatsFragment() {
    return new MemberStatsFragment();
  }
}
