/*
 * Declares the bindings for the group edit screen: the presenter as the contract's implementation,
 * an injector for the fragment, and the group id read from the launching intent.
 */
package lt.callelor.app.ui.groups.edit;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@dagger.Module
public abstract class GroupEditModule {
    @ActivityScoped
    @Binds
    abstract GroupEditContract.Presenter groupEditPresenter(GroupEditPresenter presenter);

    @FragmentScoped
    @ContributesAndroidInjector
    abstract GroupEditFragment groupEditFragment();

    @Provides
    @ActivityScoped
    static long provideGroupId(GroupEditActivity activity) {
        // A missing extra yields -1, which the presenter and the activity both treat as add mode;
        // intents from createGroup depend on this.
        return activity.getIntent().getLongExtra(GroupEditFragment.ARG_GROUP_ID, -1);
    }
}
