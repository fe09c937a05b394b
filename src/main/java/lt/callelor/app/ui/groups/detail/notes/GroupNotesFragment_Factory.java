/*
 * Creates a GroupNotesFragment with its dependencies filled in. get() builds a fresh fragment,
 * first sets the child fragment injector it inherits from the Dagger support fragment, then sets
 * the presenter from its provider. Each provider is called once per get(), so each fragment gets
 * whatever instance the provider returns at that moment.
 */
package lt.callelor.app.ui.groups.detail.notes;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupNotesFragment_Factory implements Factory<GroupNotesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GroupNotesContract.Presenter> presenterProvider;

  public GroupNotesFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupNotesContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GroupNotesFragment get() {
    GroupNotesFragment instance = new GroupNotesFragment();
    // The inherited child fragment injector is set before this class's own presenter field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    GroupNotesFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static GroupNotesFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupNotesContract.Presenter> presenterProvider) {
    return new GroupNotesFragment_Factory(childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Returns a bare fragment with neither the child injector nor the presenter set; the caller must
   * inject it before use.
   */
  public static GroupNotesFragment newGroupNotesFragment() {
    return new GroupNotesFragment();
  }
}
