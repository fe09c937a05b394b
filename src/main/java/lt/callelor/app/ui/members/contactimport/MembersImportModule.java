/*
 * Declares what the import screen adds to the injection graph: an injector for
 * MembersImportFragment, and MembersImportPresenter as the activity-scoped implementation of the
 * contract's presenter.
 */
package lt.callelor.app.ui.members.contactimport;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@Module
public abstract class MembersImportModule {
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MembersImportFragment membersFragment();

    @ActivityScoped
    @Binds
    abstract MembersImportContract.Presenter membersPresenter(MembersImportPresenter presenter);

}
