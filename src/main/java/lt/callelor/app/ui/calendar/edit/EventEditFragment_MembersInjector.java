/*
 * Fills the injectable members of an EventEditFragment that already exists. These are the child
 * fragment injector of the DaggerFragment base plus the fragment's presenter and imageLoader
 * fields, each taken from its Provider when injectMembers runs. The static injectPresenter and
 * injectImageLoader write those fields directly, so the fields must not be private. The factory
 * reuses these static setters when it builds new fragments.
 */
package lt.callelor.app.ui.calendar.edit;

import android.support.v4.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EventEditFragment_MembersInjector implements MembersInjector<EventEditFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<EventEditPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public EventEditFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EventEditPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<EventEditFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EventEditPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new EventEditFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(EventEditFragment instance) {
    // Base class member first, then subclass fields, the same order the factory uses.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter(EventEditFragment instance, EventEditPresenter presenter) {
    // Plain field assignment that replaces any earlier value, with no null check.
    instance.presenter = presenter;
  }

  public static void injectImageLoader(EventEditFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
