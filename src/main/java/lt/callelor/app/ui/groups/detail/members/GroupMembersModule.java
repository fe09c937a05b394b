/*
 * Dagger module that creates a fragment-scoped injector for the members fragment and binds the
 * contract's presenter interface to GroupMembersPresenter.
 */
package lt.callelor.app.ui.groups.detail.members;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@Module
public abstract class GroupMembersModule {

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract GroupMembersFragment memberGroupsFragment();

    /**
     * Activity scope gives one presenter per activity component.
     */
    @Binds
    @ActivityScoped
    abstract GroupMembersContract.Presenter memberGroupPresenter(GroupMembersPresenter presenter);

}
