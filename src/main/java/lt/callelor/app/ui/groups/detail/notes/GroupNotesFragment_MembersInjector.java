/*
 * Fills the dependencies of a GroupNotesFragment that already exists, such as one the system
 * created. injectMembers sets the child fragment injector held by the Dagger support fragment base
 * class, then the presenter. Each provider is asked for a value on every injection. The static
 * injectPresenter is also called by GroupNotesFragment_Factory, so both paths set the presenter
 * the same way.
 */
package lt.callelor.app.ui.groups.detail.notes;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GroupNotesFragment_MembersInjector implements MembersInjector<GroupNotesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GroupNotesContract.Presenter> presenterProvider;

  public GroupNotesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupNotesContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupNotesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupNotesContract.Presenter> presenterProvider) {
    return new GroupNotesFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupNotesFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the fragment's presenter field directly, which only works because that field is not
   * private and this class is in the same package.
   */
  public static void injectPresenter(GroupNotesFragment instance, GroupNotesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
