/*
 * Fills the injected fields of a MemberContactsFragment that already exists. injectMembers first
 * sets the child fragment injector on the base class, then sets the presenter, taking a fresh
 * value from each provider on every call. injectPresenter is static, so the fragment factory can
 * reuse it without an injector instance. create wraps the two providers in a new injector.
 */
package lt.callelor.app.ui.members.detail.contacts;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MemberContactsFragment_MembersInjector
    implements MembersInjector<MemberContactsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberContactsContract.Presenter> presenterProvider;

  public MemberContactsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberContactsContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberContactsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberContactsContract.Presenter> presenterProvider) {
    return new MemberContactsFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MemberContactsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MemberContactsFragment instance, MemberContactsContract.Presenter presenter) {
    // Writes the field directly, so presenter must stay visible within this package.
    instance.presenter = presenter;
  }
}
