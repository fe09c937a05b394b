/*
 * Drives a member's group list. It reads the member's groups, and the groups the member is not in,
 * from the repository on an IO thread and delivers the results on the main thread. It writes or
 * deletes membership links when the user adds or removes a group. The view is attached with
 * takeView and detached with dropView. Each view call checks for null, so results arriving after
 * detach are dropped. dropView also clears the pending subscriptions held in the shared
 * CompositeDisposable.
 */
package lt.callelor.app.ui.members.detail.groups;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupsMembers;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;
import lt.callelor.app.di.ActivityScoped;

@ActivityScoped
public class MemberGroupsPresenter implements MemberGroupsContract.Presenter {

    private MemberGroupsContract.View view;
    /**
     * Fixed for the presenter's lifetime; every query and membership link uses it.
     */
    private final Long memberId;
    private final GroupsMembersRepository repository;
    /**
     * clear disposes the held subscriptions but leaves the container usable for the next takeView.
     */
    private CompositeDisposable disposable;

    @Inject
    public MemberGroupsPresenter(long memberId, GroupsMembersRepository repository) {
        this.memberId = memberId;
        this.repository = repository;
        this.disposable = new CompositeDisposable();
    }

    @Override
    public void takeView(MemberGroupsContract.View view) {
        this.view = view;
        loadGroups();
        // Reloads the selection list if the dialog stayed open across pause and resume.
        if (view.isGroupDialogShowing()) {
            loadGroupSelect();
        }
    }

    @Override
    public void dropView() {
        this.view = null;
        this.disposable.clear();
    }

    @Override
    public void loadGroups() {
        if (view != null) {
            view.showLoadingIndicator(true);
        }
        disposable.add(repository.getGroupsForMember(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                    if (view != null) {
                        view.showLoadingIndicator(false);
                        view.showGroups(groups);
                        // An empty result shows the empty message, and any non-empty result hides
                        // it.
                        view.showEmptyMessage(groups.size() == 0);
                    }
                }, throwable -> {
                    // On error only the spinner is hidden, and the list keeps what it showed
                    // before.
                    if (view != null) {
                        view.showLoadingIndicator(false);
                    }
                }));
    }

    @Override
    public void openGroup(Group group) {
        if (view != null) {
            view.showGroupDetails(group);
        }
    }

    @Override
    public void loadGroupSelect() {
        if (view != null) {
            // Avoids opening the dialog twice when takeView refreshes a dialog that is already
            // open.
            if (!view.isGroupDialogShowing()) {
                view.showGroupSelectDialog();
            }
            view.showGroupSelectLoading(true);
        }
        disposable.add(repository.getGroupsNotForMember(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                    if (view != null) {
                        view.showGroupSelectLoading(false);
                        view.showGroupSelectGroups(groups);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showGroupSelectLoading(false);
                    }
                }));
    }

    @Override
    public void addToGroup(Group group) {
        // The link is written first, then the list gets the passed group directly instead of being
        // reloaded from the repository.
        repository.create(new GroupsMembers(group.getId(), memberId));
        if (view != null) {
            view.addGroup(group);
        }
    }

    @Override
    public void removeFromGroup(Group group) {
        repository.delete(new GroupsMembers(group.getId(), memberId));
        if (view != null) {
            view.removeGroup(group);
        }
    }
}
