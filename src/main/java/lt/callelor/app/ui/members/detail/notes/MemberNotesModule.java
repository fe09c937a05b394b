/*
 * Registers MemberNotesFragment for Android injection through a fragment-scoped subcomponent. It
 * also binds the presenter interface to MemberNotesPresenter. With activity scope, that presenter
 * is one shared instance per activity component.
 */
package lt.callelor.app.ui.members.detail.notes;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@dagger.Module
public abstract class MemberNotesModule {
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MemberNotesFragment memberNotesFragment();

    @ActivityScoped
    @Binds
    abstract MemberNotesContract.Presenter memberNotesPresenter(MemberNotesPresenter presenter);
}
