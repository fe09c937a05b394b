/*
 * Dagger factory that builds a NoteEditFragment and fills its injected members. get creates the
 * instance with the no-argument constructor, then sets the child-fragment injector and the
 * presenter from their providers. Each get call builds a new fragment and asks each provider once.
 */
package lt.callelor.app.ui.notes.edit;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteEditFragment_Factory implements Factory<NoteEditFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NoteEditPresenter> presenterProvider;

  public NoteEditFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NoteEditPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NoteEditFragment get() {
    NoteEditFragment instance = newNoteEditFragment();
    // The child-fragment injector is set first, then the presenter; the instance is returned only
    // after both are set.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    NoteEditFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static NoteEditFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NoteEditPresenter> presenterProvider) {
    return new NoteEditFragment_Factory(childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Plain construction with no injection; callers must inject members themselves.
   */
  public static NoteEditFragment newNoteEditFragment() {
    return new NoteEditFragment();
  }
}
