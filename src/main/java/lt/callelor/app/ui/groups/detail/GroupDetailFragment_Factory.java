/*
 * Builds a fully injected GroupDetailFragment on demand. Each get() makes a new instance through
 * newGroupDetailFragment, then fills the child fragment injector and the presenter from their
 * providers, in that order. The presenter goes through
 * GroupDetailFragment_MembersInjector.injectPresenter, the same setter used for members injection,
 * so both paths write the same field.
 */
package lt.callelor.app.ui.groups.detail;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailFragment_Factory implements Factory<GroupDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GroupDetailContract.Presenter> presenterProvider;

  public GroupDetailFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupDetailContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GroupDetailFragment get() {
    // The constructor runs first, then the fields are set. The fragment's @Inject constructor
    // takes no arguments, so every dependency arrives as a field.
    GroupDetailFragment instance = newGroupDetailFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    GroupDetailFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static GroupDetailFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupDetailContract.Presenter> presenterProvider) {
    return new GroupDetailFragment_Factory(childFragmentInjectorProvider, presenterProvider);
  }

  public static GroupDetailFragment newGroupDetailFragment() {
    return new GroupDetailFragment();
  }
}
