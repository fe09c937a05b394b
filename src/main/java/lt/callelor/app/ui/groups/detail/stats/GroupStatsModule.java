package lt.callelor.app.ui.groups.detail.stats;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

/**
 * Dagger module that contributes the {@link GroupStatsFragment} injector and binds the
 * {@link GroupStatsPresenter}.
 */
@dagger.Module
public abstract class GroupStatsModule {

    /**
     * Each fragment gets its own fragment-scoped injector.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract GroupStatsFragment groupStatsFragment();

    /**
     * The presenter binding is activity-scoped, so one instance is shared within that scope.
     */
    @ActivityScoped
    @Binds
    abstract GroupStatsContract.Presenter groupStatsPresenter(GroupStatsPresenter presenter);

}
