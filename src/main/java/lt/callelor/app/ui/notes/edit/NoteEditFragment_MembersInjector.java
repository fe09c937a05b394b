/*
 * Dagger members injector for NoteEditFragment, used when the fragment is created by something
 * other than the factory. injectMembers takes one value from each provider and assigns the
 * child-fragment injector, then the presenter. The static injectPresenter is shared with
 * NoteEditFragment_Factory, so both paths set the field the same way.
 */
package lt.callelor.app.ui.notes.edit;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NoteEditFragment_MembersInjector implements MembersInjector<NoteEditFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NoteEditPresenter> presenterProvider;

  public NoteEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NoteEditPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoteEditFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NoteEditPresenter> presenterProvider) {
    return new NoteEditFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NoteEditFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Writes the package-private presenter field directly, which is why the fragment leaves that
    // field non-private.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NoteEditFragment instance, NoteEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
