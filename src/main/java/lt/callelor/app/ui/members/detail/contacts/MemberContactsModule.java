/*
 * Wires the contacts screen into dependency injection. It requests a fragment-scoped injector for
 * MemberContactsFragment and binds the presenter interface to MemberContactsPresenter at activity
 * scope.
 */
package lt.callelor.app.ui.members.detail.contacts;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@Module
public abstract class MemberContactsModule {
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MemberContactsFragment memberContactsFragment();

    @ActivityScoped
    @Binds
    abstract MemberContactsContract.Presenter memberContactsPresenter(MemberContactsPresenter presenter);
}
