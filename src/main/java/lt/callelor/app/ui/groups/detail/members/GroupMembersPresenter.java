/*
 * Drives the group members screen. It loads one group's members from the repository on an IO
 * thread and hands the results to the attached view on the main thread. It also writes or deletes
 * membership rows when members are added or removed. takeView attaches the view and starts a load.
 * dropView detaches the view and disposes pending subscriptions. Every view call is guarded by a
 * null check, because work can finish after the view is gone.
 */
package lt.callelor.app.ui.groups.detail.members;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.data.models.groups.GroupsMembers;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;
import lt.callelor.app.di.ActivityScoped;

@ActivityScoped
public class GroupMembersPresenter implements GroupMembersContract.Presenter {

    /**
     * Group whose members are shown; it is fixed for the presenter's life and is the group half of
     * every membership row.
     */
    private final Long groupId;
    private final GroupsMembersRepository repository;
    private GroupMembersContract.View view;
    /**
     * Holds every pending repository subscription so dropView can cancel them together; clear
     * leaves it usable for a later takeView.
     */
    private CompositeDisposable disposable;

    @Inject
    public GroupMembersPresenter(long groupId, GroupsMembersRepository repository) {
        this.groupId = groupId;
        this.repository = repository;
        this.disposable = new CompositeDisposable();
    }

    @Override
    public void takeView(GroupMembersContract.View view) {
        this.view = view;
        // Every takeView triggers a fresh load, including a re-attach.
        loadMembers();
    }

    @Override
    public void dropView() {
        view = null;
        disposable.clear();
    }

    @Override
    public void loadMembers() {
        if (view != null) {
            view.showLoadingIndicator(true);
        }

        // The query is subscribed on the IO scheduler and observed on the main thread, so view
        // calls in the callbacks run where views may be touched.
        disposable.add(repository.getMembersForGroup(groupId)
                                 .subscribeOn(Schedulers.io())
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribe(groups -> {
                                     if (view != null) {
                                         view.showLoadingIndicator(false);

                                         view.showMembers(groups);
                                         // The empty message follows each successful load: an
                                         // empty list shows it, and any other list hides it.
                                         view.showEmptyMessage(groups.size() == 0);
                                     }
                                 }, throwable -> {
                                     // On error only the spinner is hidden; the list and empty
                                     // message keep their previous state.
                                     if (view != null) {
                                         view.showLoadingIndicator(false);
                                     }
                                 })
        );
    }

    @Override
    public void openMember(Member member) {
        if (view != null) {
            view.showMemberDetails(member);
        }

    }

    @Override
    public void loadMemberSelect() {
        // The dialog opens before its data arrives and shows its own spinner until the second
        // query completes.
        if (view != null) {
            view.showMemberSelectDialog();
            view.showMemberSelectLoading(true);
        }

        disposable.add(repository.getMembersInGroup(groupId)
                                 .subscribeOn(Schedulers.io())
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribe(groups -> {
                                     if (view != null) {
                                         view.showMemberSelectLoading(false);
                                         // These results fill the selection dialog, not the main
                                         // list.
                                         view.showMemberSelectGroups(groups);
                                     }
                                 }, throwable -> {
                                     if (view != null) {
                                         view.showMemberSelectLoading(false);
                                     }
                                 })
        );
    }

    @Override
    public void addToGroup(List<Member> members) {
        // Builds one membership row per selected member, all keyed by this groupId; e.g. members 5
        // and 9 in group 2 give rows (2,5) and (2,9).
        List<GroupsMembers> groupsMembers = new ArrayList<>();
        for (Member member : members) {
            groupsMembers.add(new GroupsMembers(groupId, member.getId()));
        }

        // The view is updated right after the write is issued, without waiting for or checking the
        // write's result.
        repository.create(groupsMembers);

        if (view != null) {
            view.addMembers(members);
        }
    }

    @Override
    public void removeFromGroup(Member member) {
        // The row to delete is identified by the same (groupId, memberId) pair used when adding.
        repository.delete(new GroupsMembers(groupId, member.getId()));

        if (view != null) {
            view.removeMember(member);
        }
    }

    @Override
    public void removeFromGroup(List<Member> members) {
        List<GroupsMembers> groupsMembers = new ArrayList<>();
        for (Member member : members) {
            groupsMembers.add(new GroupsMembers(groupId, member.getId()));
        }

        repository.delete(groupsMembers);

        if (view != null) {
            view.removeMembers(members);
        }
    }
}
