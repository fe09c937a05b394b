/*
 * Fills the injected fields of a GroupEditFragment that already exists: first the child fragment
 * injector inherited from the Dagger fragment parent, then the presenter. Unlike the factory, it
 * does not create the fragment; it only works on an instance created elsewhere.
 */
package lt.callelor.app.ui.groups.edit;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GroupEditFragment_MembersInjector implements MembersInjector<GroupEditFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GroupEditPresenter> presenterProvider;

  public GroupEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupEditPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupEditFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupEditPresenter> presenterProvider) {
    return new GroupEditFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupEditFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Shared setter that both this injector and GroupEditFragment_Factory call; it writes the
   * package-private field directly.
   */
  public static void injectPresenter(GroupEditFragment instance, GroupEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
