/*
 * Declares the Dagger wiring for the group list screen: a fragment-scoped injector for
 * GroupsFragment, and GroupsPresenter bound as the activity-scoped contract presenter.
 */
package lt.callelor.app.ui.groups.list;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@dagger.Module
public abstract class GroupsModule {

    @FragmentScoped
    @ContributesAndroidInjector
    abstract GroupsFragment groupsFragment();

    @ActivityScoped
    @Binds
    abstract GroupsContract.Presenter groupsPresenter(GroupsPresenter presenter);
}
