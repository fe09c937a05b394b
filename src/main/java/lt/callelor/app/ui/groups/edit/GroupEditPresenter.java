/*
 * Loads, holds and saves one group for the edit screen. takeView either starts an asynchronous
 * load of an existing group or creates an empty group for a new one. save copies the entered text
 * into that group and then creates or updates it through the repository. Loads and creates run on
 * the IO scheduler and report on the main thread, and dropView disposes them, so a result that
 * arrives after the view is dropped is discarded.
 */
package lt.callelor.app.ui.groups.edit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.di.ActivityScoped;

@ActivityScoped
public class GroupEditPresenter implements GroupEditContract.Presenter {

    @NonNull
    private final GroupsRepository repository;
    /**
     * A negative value means a new group; the constructor always replaces this default with the
     * injected id.
     */
    private long groupId = -1;

    private final CompositeDisposable compositeDisposable;
    @Nullable
    private GroupEditContract.View view;
    /**
     * Stays null until a load succeeds or takeView sees a new group, and save does nothing while
     * it is null.
     */
    private Group group;

    @Inject
    public GroupEditPresenter(long groupId,
                              @NonNull GroupsRepository repository) {
        this.groupId = groupId;
        this.compositeDisposable = new CompositeDisposable();
        this.repository = repository;
    }

    @Override
    public void takeView(GroupEditContract.View view) {
        this.view = view;
        // The group == null check stops a reload on every resume once data has arrived, so
        // showTitle does not run again and overwrite what the user has typed.
        if (!isNewGroup() && group == null) {
            // Populate data
            populateData();
        } else if (isNewGroup()) {
            group = new Group();
        }
    }

    private void populateData() {
        if (isNewGroup()) {
            throw new RuntimeException("populateData() was called but member is new.");
        }
        compositeDisposable.add(
                repository.getGroupById(groupId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(group -> {
                            this.group = new Group(group);
                            if (view != null) {
                                view.showTitle(group.getTitle());
                                view.showDescription(group.getDescription());
                            }
                        }, throwable -> {
                            // A failed load leaves the fields empty.
                        })
        );
    }

    private boolean isNewGroup() {
        return groupId < 0;
    }


    @Override
    public void dropView() {
        view = null;
        // clear disposes pending loads and creates but leaves the container usable for the next
        // takeView. If a load is cleared before it finishes, group stays null and the next
        // takeView starts the load again.
        compositeDisposable.clear();
    }

    @Override
    public void save(String title, String description) {
        // This case arises when save is pressed before an existing group's load finishes or after
        // the load failed; the press is then ignored.
        if (group == null) {
            return;
        }
        group.setTitle(title);
        group.setDescription(description);
        if (isNewGroup()) {
            compositeDisposable.add(
                    repository.createGroup(group)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(group -> {
                                if (view != null) {
                                    view.groupCreated(group);
                                }
                            }, throwable -> {
                                // A failed create leaves the screen as it is.
                            }));
        } else {
            // Unlike the create branch, the view is told right after this call, without waiting on
            // any result.
            repository.updateGroup(group);
            if (view != null) {
                view.groupUpdated(group);
            }
        }
    }
}
