/*
 * Binds the payments screen's presenter interface to GroupPaymentsPresenter and reads the group id
 * from the hosting activity's intent, each kept once per activity scope.
 */
package lt.callelor.app.ui.groups.payments;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import lt.callelor.app.di.ActivityScoped;

/**
 * Supplies the payments presenter and the group id for this screen.
 */
@Module
public abstract class GroupPaymentsModule {

    @ActivityScoped
    @Binds
    abstract GroupPaymentsContract.Presenter groupPaymentsPresenter(GroupPaymentsPresenter presenter);

    @ActivityScoped
    @Provides
    static long provideGroupId(GroupPaymentsActivity activity){
        // An intent without the EXTRA_GROUP_ID extra gives -1.
        return activity.getIntent().getLongExtra(GroupPaymentsActivity.EXTRA_GROUP_ID, -1);
    }

}
