/*
 * Fills the injected fields of a DashboardFragment. injectMembers first sets the child fragment
 * injector through Dagger's DaggerFragment helper and then sets the presenter. It asks each
 * provider for a value on every call, so whether fragments share one presenter depends on how that
 * provider is scoped. create gives the same result as the constructor.
 */
package lt.callelor.app.ui.dashboard;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess") public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<DashboardContract.Presenter> presenterProvider;

  public DashboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DashboardContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DashboardContract.Presenter> presenterProvider) {
    return new DashboardFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter in DashboardFragment must not be private.
   */
  public static void injectPresenter(DashboardFragment instance,
      DashboardContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
