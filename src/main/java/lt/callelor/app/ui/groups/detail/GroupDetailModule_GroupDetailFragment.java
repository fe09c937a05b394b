/*
 * Registers a fragment-scoped subcomponent for GroupDetailFragment and puts its builder into the
 * map of injector factories keyed by fragment class. A dispatching injector can then find the
 * right factory when that fragment asks to be injected.
 */
package lt.callelor.app.ui.groups.detail;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import lt.callelor.app.di.FragmentScoped;

@Module(subcomponents = GroupDetailModule_GroupDetailFragment.GroupDetailFragmentSubcomponent.class)
public abstract class GroupDetailModule_GroupDetailFragment {

    /**
     * The private constructor stops the module from being created or subclassed, so Dagger uses
     * only its annotations and abstract bindings.
     */
    private GroupDetailModule_GroupDetailFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(GroupDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GroupDetailFragmentSubcomponent.Builder builder);

    @FragmentScoped
    @Subcomponent
    public interface GroupDetailFragmentSubcomponent extends AndroidInjector<GroupDetailFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupDetailFragment> {

        }
    }
}
