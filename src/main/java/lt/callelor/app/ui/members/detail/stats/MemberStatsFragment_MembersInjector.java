/*
 * Injects an already constructed MemberStatsFragment, for example one created by the Android
 * framework. It sets the dagger-android child-fragment injector and then the presenter, each
 * fetched from its provider on every injectMembers call. injectPresenter is static, and the
 * fragment factory also uses it after constructing a fragment itself.
 */
package lt.callelor.app.ui.members.detail.stats;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MemberStatsFragment_MembersInjector
    implements MembersInjector<MemberStatsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberStatsContract.Presenter> presenterProvider;

  public MemberStatsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberStatsContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberStatsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberStatsContract.Presenter> presenterProvider) {
    return new MemberStatsFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MemberStatsFragment instance) {
    // Fills the inherited field first, then the field declared by this class.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MemberStatsFragment instance, MemberStatsContract.Presenter presenter) {
    // Writes the field directly, which works because presenter is package-private and this class
    // is in the same package.
    instance.presenter = presenter;
  }
}
