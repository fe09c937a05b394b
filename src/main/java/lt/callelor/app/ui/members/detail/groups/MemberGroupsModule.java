/*
 * Binds MemberGroupsPresenter as the contract's Presenter, and declares an injector so
 * MemberGroupsFragment receives its dependencies.
 */
package lt.callelor.app.ui.members.detail.groups;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@Module
public abstract class MemberGroupsModule {

    /**
     * Requests for the contract type get the same activity-scoped presenter the fragment injects
     * directly.
     */
    @Binds
    @ActivityScoped
    abstract MemberGroupsContract.Presenter memberGroupPresenter(MemberGroupsPresenter presenter);

    @FragmentScoped
    @ContributesAndroidInjector
    abstract MemberGroupsFragment memberGroupsFragment();

}
