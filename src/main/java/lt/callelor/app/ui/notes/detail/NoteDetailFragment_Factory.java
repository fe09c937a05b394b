/*
 * Builds fully injected NoteDetailFragment instances. get() constructs a new fragment, sets the
 * child fragment injector inherited from DaggerFragment, then sets the presenter, each from its
 * provider.
 */
package lt.callelor.app.ui.notes.detail;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteDetailFragment_Factory implements Factory<NoteDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NoteDetailPresenter> presenterProvider;

  public NoteDetailFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NoteDetailPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NoteDetailFragment get() {
    NoteDetailFragment instance = new NoteDetailFragment();
    // Injects the base-class field before the presenter, in the same order as
    // NoteDetailFragment_MembersInjector.injectMembers.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    
    // Reuses the members injector's static helper, which writes the package-private presenter
    // field.
    NoteDetailFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static NoteDetailFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NoteDetailPresenter> presenterProvider) {
    return new NoteDetailFragment_Factory(childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Returns a bare fragment with no fields injected. Its presenter stays null until something
   * injects it.
   */
  public static NoteDetailFragment newNoteDetailFragment() {
    return new NoteDetailFragment();
  }
}
