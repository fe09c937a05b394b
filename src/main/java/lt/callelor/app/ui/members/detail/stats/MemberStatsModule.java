/*
 * Registers dependency-injection bindings for the member statistics screen: requests for the
 * presenter interface receive MemberStatsPresenter, and MemberStatsFragment gets its own injector.
 */
package lt.callelor.app.ui.members.detail.stats;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@Module
public abstract class MemberStatsModule {

    /**
     * Maps the interface to the concrete presenter within the activity scope, so the fragment and
     * anything else in that scope share one instance.
     */
    @ActivityScoped
    @Binds
    abstract MemberStatsContract.Presenter memberStatsPresenter(MemberStatsPresenter presenter);

    @FragmentScoped
    @ContributesAndroidInjector
    abstract MemberStatsFragment memberStatsFragment();

}
