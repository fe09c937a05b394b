/*
 * Fills the injected fields of an already created MemberNotesFragment. It sets the child fragment
 * injector of the base fragment type first, then the presenter. Each provider is queried on every
 * injectMembers call. The static injectPresenter is shared with the fragment's factory.
 */
package lt.callelor.app.ui.members.detail.notes;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MemberNotesFragment_MembersInjector implements MembersInjector<MemberNotesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberNotesContract.Presenter> presenterProvider;

  public MemberNotesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberNotesContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberNotesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberNotesContract.Presenter> presenterProvider) {
    return new MemberNotesFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MemberNotesFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The presenter is written last, after the inherited field.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the fragment's package-visible presenter field directly, so it must stay in the
   * fragment's package.
   */
  public static void injectPresenter(MemberNotesFragment instance,
      MemberNotesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
