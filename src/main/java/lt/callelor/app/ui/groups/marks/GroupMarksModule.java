/*
 * Binds the presenter interface to its implementation per activity and supplies the group id from
 * the launch intent, or -1 when the extra is absent.
 */
package lt.callelor.app.ui.groups.marks;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import lt.callelor.app.di.ActivityScoped;

@Module
public abstract class GroupMarksModule {

    @ActivityScoped
    @Binds
    abstract GroupMarksContract.Presenter groupMarksPresenter(GroupMarksPresenter presenter);

    @ActivityScoped
    @Provides
    static long provideGroupId(GroupMarksActivity activity){
        return activity.getIntent().getLongExtra(GroupMarksActivity.EXTRA_GROUP_ID, -1);
    }

}
