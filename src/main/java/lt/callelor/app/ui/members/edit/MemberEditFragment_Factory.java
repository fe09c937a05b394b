/*
 * Builds the form fragment for the dependency graph. get creates it with the no-argument
 * constructor and then sets the child fragment injector from the support fragment base and the
 * presenter field. It sets the presenter through the members injector's static helper, so both
 * routes fill that field the same way.
 */
package lt.callelor.app.ui.members.edit;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberEditFragment_Factory implements Factory<MemberEditFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<MemberEditPresenter> presenterProvider;

  public MemberEditFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberEditPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MemberEditFragment get() {
    // Each call to get builds a new fragment and asks both providers once.
    MemberEditFragment instance = newMemberEditFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    MemberEditFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static MemberEditFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberEditPresenter> presenterProvider) {
    return new MemberEditFragment_Factory(childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Plain construction with no fields set.
   */
  public static MemberEditFragment newMemberEditFragment() {
    return new MemberEditFragment();
  }
}
