/*
 * Dagger members injector for NoteFragment. injectMembers first sets the child fragment injector
 * through DaggerFragment_MembersInjector, then sets the presenter field, each value taken from its
 * Provider at injection time.
 */
package lt.callelor.app.ui.notes.list;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NoteFragment_MembersInjector implements MembersInjector<NoteFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NoteContract.Presenter> presenterProvider;

  public NoteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NoteContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MembersInjector<NoteFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NoteContract.Presenter> presenterProvider) {
    return new NoteFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NoteFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because presenter in NoteFragment is package-private
   * and this class is in the same package.
   */
  public static void injectPresenter(NoteFragment instance, NoteContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
