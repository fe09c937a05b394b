/*
 * Wires the group detail screen into Dagger. The group id comes from the activity's launch intent,
 * the presenter interface is bound to GroupDetailPresenter for the activity's scope, and
 * GroupDetailFragment gets its own fragment-scoped injector. The included modules supply the
 * members, notes and stats tabs.
 */
package lt.callelor.app.ui.groups.detail;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;
import lt.callelor.app.ui.groups.detail.members.GroupMembersModule;
import lt.callelor.app.ui.groups.detail.notes.GroupNotesModule;
import lt.callelor.app.ui.groups.detail.stats.GroupStatsModule;

@Module(includes = {GroupNotesModule.class, GroupMembersModule.class, GroupStatsModule.class})
public abstract class GroupDetailModule {

    @Provides
    @ActivityScoped
    static long provideGroupId(GroupDetailActivity groupDetailActivity) {
        // A launch intent without "extra_group_id" yields -1, and that value becomes the
        // presenter's groupId as it is.
        return groupDetailActivity.getIntent().getLongExtra("extra_group_id", -1);
    }

    @Binds
    @ActivityScoped
    abstract GroupDetailContract.Presenter groupDetailPresenter(GroupDetailPresenter presenter);

    @FragmentScoped
    @ContributesAndroidInjector
    abstract GroupDetailFragment groupDetailFragment();
}
