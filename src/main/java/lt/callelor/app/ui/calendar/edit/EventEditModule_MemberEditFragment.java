/*
 * Registers a fragment-scoped subcomponent builder in dagger.android's fragment injector map under
 * the EventEditFragment class key. When that fragment requests injection, the library finds the
 * builder by class and builds a subcomponent whose fragment-scoped objects live as long as that
 * fragment.
 */
package lt.callelor.app.ui.calendar.edit;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@dagger.Module(subcomponents = EventEditModule_MemberEditFragment.EventEditFragmentSubcomponent.class)
public abstract class EventEditModule_MemberEditFragment {
  @Binds
  @IntoMap
  @FragmentKey(EventEditFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EventEditFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface EventEditFragmentSubcomponent extends AndroidInjector<EventEditFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EventEditFragment> {}
  }

  /**
   * A private constructor blocks instantiation, since the class holds only binding declarations.
   */
  private EventEditModule_MemberEditFragment() {}
}
