/*
 * Wires the edit screen's dependency graph. It binds the presenter contract to its class for the
 * activity's lifetime and reads the member id from the launching intent. It also declares a
 * fragment-scoped injector for the form fragment.
 */
package lt.callelor.app.ui.members.edit;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@dagger.Module
public abstract class MemberEditModule {
    @Binds
    @ActivityScoped
    abstract MemberEditContract.Presenter memberEditPresenter(MemberEditPresenter presenter);

    @ActivityScoped
    @Provides
    static long provideMemberId(MemberEditActivity activity) {
        // Gives -1 when the intent has no id extra, which the activity treats as add mode.
        return activity.getIntent().getLongExtra(MemberEditFragment.ARG_MEMBER_ID, -1);
    }

    @FragmentScoped
    @ContributesAndroidInjector
    abstract MemberEditFragment memberEditFragment();
}
