/*
 * Builds EventEditFragment instances for Dagger. get creates the fragment with its no-argument
 * constructor, then fills in the base child fragment injector, the presenter and the image loader
 * from their providers, in that order. Each get call queries every provider again, so scoping
 * decides whether instances are shared. create builds the factory itself, and newEventEditFragment
 * gives a fragment with nothing injected.
 */
package lt.callelor.app.ui.calendar.edit;

import android.support.v4.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventEditFragment_Factory implements Factory<EventEditFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<EventEditPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public EventEditFragment_Factory(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EventEditPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public EventEditFragment get() {
    EventEditFragment instance = newEventEditFragment();
    // The DaggerFragment base member is set first, then this class's two fields, through the
    // static setters of EventEditFragment_MembersInjector.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    EventEditFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    EventEditFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static EventEditFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EventEditPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new EventEditFragment_Factory(childFragmentInjectorProvider, presenterProvider, imageLoaderProvider);
  }

  public static EventEditFragment newEventEditFragment() {
    // presenter and imageLoader stay null until something injects them.
    return new EventEditFragment();
  }
}
