/*
 * Registers an injector for EventDetailFragment. The subcomponent builder is bound into a map
 * keyed by the fragment class, so a dispatching injector can find it when a fragment of that class
 * asks to be injected. The subcomponent carries fragment scope.
 */
package lt.callelor.app.ui.calendar.detail;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@dagger.Module(subcomponents = EventDetailModule_EventDetailFragment.EventDetailFragmentSubcomponent.class)
public abstract class EventDetailModule_EventDetailFragment {
  /**
   * A private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private EventDetailModule_EventDetailFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(EventDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EventDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface EventDetailFragmentSubcomponent extends AndroidInjector<EventDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EventDetailFragment> {}
  }
}
