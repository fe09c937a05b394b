/*
 * Fills a MonthFragment's injected fields from two providers. The child-fragment injector is set
 * through DaggerFragment's member injector, and the presenter field is assigned directly. Each
 * injectMembers call pulls a value from both providers at that moment, so a presenter is shared
 * between fragments or fresh per call only according to how its provider is scoped.
 */
package lt.callelor.app.ui.calendar.month;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MonthFragment_MembersInjector implements MembersInjector<MonthFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MonthContract.Presenter> presenterProvider;

  public MonthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MonthContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MonthFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MonthContract.Presenter> presenterProvider) {
    return new MonthFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MonthFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Assigns the presenter field, which stays package-visible so this injector can reach it.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be set on an instance without building an injector.
   */
  public static void injectPresenter(MonthFragment instance, MonthContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
