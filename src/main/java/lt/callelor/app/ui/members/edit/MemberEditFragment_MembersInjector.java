/*
 * Fills the fields of a form fragment that already exists: the child fragment injector from the
 * support fragment base, then the presenter. The factory builds a new instance, while this
 * injector works on one that is already built. Its static injectPresenter is also called by the
 * factory, so both routes set the presenter alike.
 */
package lt.callelor.app.ui.members.edit;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MemberEditFragment_MembersInjector
    implements MembersInjector<MemberEditFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<MemberEditPresenter> presenterProvider;

  public MemberEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberEditPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberEditFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberEditPresenter> presenterProvider) {
    return new MemberEditFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MemberEditFragment instance) {
    // The base class field goes first, then this class's own field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MemberEditFragment instance, MemberEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
