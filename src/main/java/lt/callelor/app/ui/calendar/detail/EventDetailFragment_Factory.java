/*
 * Builds EventDetailFragment instances. get constructs a new fragment with the no-argument
 * constructor, sets the child fragment injector inherited from the Dagger fragment base class, and
 * then sets the presenter. Each get creates a new fragment and asks both providers again.
 */
package lt.callelor.app.ui.calendar.detail;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDetailFragment_Factory implements Factory<EventDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<EventDetailPresenter> presenterProvider;

  public EventDetailFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EventDetailPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EventDetailFragment get() {
    EventDetailFragment instance = newEventDetailFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Uses EventDetailFragment_MembersInjector's static helper, so both injection paths write the
    // presenter the same way.
    EventDetailFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static EventDetailFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EventDetailPresenter> presenterProvider) {
    return new EventDetailFragment_Factory(childFragmentInjectorProvider, presenterProvider);
  }

  public static EventDetailFragment newEventDetailFragment() {
    return new EventDetailFragment();
  }
}
