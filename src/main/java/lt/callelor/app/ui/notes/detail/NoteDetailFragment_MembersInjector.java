/*
 * Sets the injected fields of a NoteDetailFragment that already exists: first the child fragment
 * injector from DaggerFragment, then the presenter. Unlike the factory, it does not construct the
 * fragment.
 */
package lt.callelor.app.ui.notes.detail;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NoteDetailFragment_MembersInjector implements MembersInjector<NoteDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NoteDetailPresenter> presenterProvider;

  public NoteDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NoteDetailPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoteDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NoteDetailPresenter> presenterProvider) {
    return new NoteDetailFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NoteDetailFragment instance) {
    // Base-class field first, then this class's field, each taken from its provider at call time.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A static helper that writes the package-private field directly. NoteDetailFragment_Factory
   * also uses it.
   */
  public static void injectPresenter(NoteDetailFragment instance, NoteDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
