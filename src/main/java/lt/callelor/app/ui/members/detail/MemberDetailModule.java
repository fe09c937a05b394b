/*
 * Declares the bindings for the member detail screen and includes the four tab modules. The member
 * id comes from the launching intent, the presenter contract is bound to its implementation, and
 * MemberDetailFragment gets its own injector. The id and presenter are activity-scoped, and the
 * fragment injector is fragment-scoped.
 */
package lt.callelor.app.ui.members.detail;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsModule;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsModule;
import lt.callelor.app.ui.members.detail.notes.MemberNotesModule;
import lt.callelor.app.ui.members.detail.stats.MemberStatsModule;

@Module(includes = {
        MemberContactsModule.class,
        MemberGroupsModule.class,
        MemberNotesModule.class,
        MemberStatsModule.class,
})
public abstract class MemberDetailModule {

    @Provides
    @ActivityScoped
    static long provideMemberId(MemberDetailActivity activity) {
        // Returns -1 when the intent has no extra_member_id, so code that uses the id gets -1
        // rather than a failure.
        return activity.getIntent().getLongExtra("extra_member_id", -1);
    }

    // Activity scope gives one presenter instance for everything injected within the same
    // activity.
    @ActivityScoped
    @Binds
    abstract MemberDetailContract.Presenter memberDetailPresenter(MemberDetailPresenter presenter);

    // Produces a fragment-scoped subcomponent that injects MemberDetailFragment.
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MemberDetailFragment memberDetailFragment();

}
