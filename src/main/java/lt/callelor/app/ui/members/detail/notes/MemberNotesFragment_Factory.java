/*
 * Builds a MemberNotesFragment for the dependency graph. It first constructs the fragment with the
 * plain constructor. It then sets the child fragment injector from the base fragment type, and
 * finally the presenter, each taken from its provider at call time.
 */
package lt.callelor.app.ui.members.detail.notes;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberNotesFragment_Factory implements Factory<MemberNotesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberNotesContract.Presenter> presenterProvider;

  public MemberNotesFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberNotesContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MemberNotesFragment get() {
    // The superclass injection runs before the fragment's own presenter field is set.
    MemberNotesFragment instance = newMemberNotesFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    MemberNotesFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static MemberNotesFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberNotesContract.Presenter> presenterProvider) {
    return new MemberNotesFragment_Factory(childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Plain construction with no injection. Callers using this must inject the members separately.
   */
  public static MemberNotesFragment newMemberNotesFragment() {
    return new MemberNotesFragment();
  }
}
