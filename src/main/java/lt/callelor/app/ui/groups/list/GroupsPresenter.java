/*
 * Loads groups with member counts from the repository on an io thread and delivers them on the
 * main thread to whichever view is attached. takeView attaches a view and starts a load, and
 * dropView detaches it and disposes pending subscriptions. Because of this, every view call first
 * checks for null.
 */
package lt.callelor.app.ui.groups.list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupWithMemberCount;
import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.di.ActivityScoped;

@ActivityScoped
public class GroupsPresenter implements GroupsContract.Presenter {
    private final GroupsRepository repository;
    private GroupsContract.View view;
    /**
     * Collects load subscriptions. clear in dropView disposes them but keeps the container usable
     * for the next takeView.
     */
    private CompositeDisposable disposable;

    @Inject
    public GroupsPresenter(GroupsRepository repository) {
        this.repository = repository;
        disposable = new CompositeDisposable();
    }

    @Override
    public void takeView(GroupsContract.View view) {
        this.view = view;
        loadGroups();
    }

    @Override
    public void dropView() {
        view = null;
        disposable.clear();
    }

    @Override
    public void loadGroups() {
        if (view != null) view.showLoadingIndicator(true);
        Disposable d = repository.getGroupsWithMemberCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                            if (view != null) {
                                view.showLoadingIndicator(false);
                                view.showGroups(groups);
                                // Example: an empty list hides the spinner, shows no rows and
                                // turns the empty message on, while a list of three groups turns
                                // it off.
                                view.showEmptyMessage(groups.size() == 0);
                            }
                        },
                        throwable -> {
                            if (view != null) view.showLoadingIndicator(false);
                        }
                );

        disposable.add(d);
    }

    @Override
    public void openGroupDetail(Group group) {
        if (view != null) view.showGroupDetail(group);
    }

    @Override
    public void deleteGroup(GroupWithMemberCount count) {
        // The view entry is removed as soon as the repository call returns, without waiting for
        // any result from it.
        repository.deleteGroup(count);
        if (view != null) view.removeGroup(count);
    }

    @Override
    public void refresh() {
        repository.refreshGroups();
    }
}
