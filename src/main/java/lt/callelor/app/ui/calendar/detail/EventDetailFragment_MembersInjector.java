/*
 * Fills an EventDetailFragment's injected fields. injectMembers takes one value from each stored
 * provider and assigns them in a fixed order: first the child-fragment injector through the
 * DaggerFragment helper, then the presenter. The providers are kept from construction and queried
 * on every injectMembers call, so whether two injections share a presenter depends on how that
 * provider is scoped.
 */
package lt.callelor.app.ui.calendar.detail;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EventDetailFragment_MembersInjector implements MembersInjector<EventDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<EventDetailPresenter> presenterProvider;

  public EventDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EventDetailPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EventDetailPresenter> presenterProvider) {
    return new EventDetailFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EventDetailFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // injectPresenter is static, so callers can also invoke it directly with a presenter built
    // elsewhere; it assigns without checks, so a null is stored as-is.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EventDetailFragment instance,
      EventDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
