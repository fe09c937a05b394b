/*
 * Builds GroupEditFragment instances for injection. Each get creates a new fragment through the
 * no-argument constructor, then sets the child fragment injector and the presenter on it. It
 * reuses the static presenter setter from GroupEditFragment_MembersInjector, so both paths fill
 * the same field.
 */
package lt.callelor.app.ui.groups.edit;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupEditFragment_Factory implements Factory<GroupEditFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GroupEditPresenter> presenterProvider;

  public GroupEditFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupEditPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Fields are set right after construction, before the activity adds the fragment, so presenter
   * is already set when onResume calls takeView.
   */
  @Override
  public GroupEditFragment get() {
    GroupEditFragment instance = newGroupEditFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    GroupEditFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static GroupEditFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupEditPresenter> presenterProvider) {
    return new GroupEditFragment_Factory(childFragmentInjectorProvider, presenterProvider);
  }

  public static GroupEditFragment newGroupEditFragment() {
    return new GroupEditFragment();
  }
}
