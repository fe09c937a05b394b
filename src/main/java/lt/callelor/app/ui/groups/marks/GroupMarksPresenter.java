/*
 * Loads a group's title and its members' marks for one day, passes them to the attached view, and
 * saves changed marks. Repository calls run on the io scheduler and deliver on the main thread.
 * Every subscription goes into one composite, so dropView can cancel them all. Callbacks skip the
 * view when none is attached.
 */
package lt.callelor.app.ui.groups.marks;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.marks.Mark;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberMark;
import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.di.ActivityScoped;

@ActivityScoped
public class GroupMarksPresenter implements GroupMarksContract.Presenter {

    private final MarksRepository repository;
    private final long groupId;
    private final CompositeDisposable disposable;
    private GroupMarksContract.View view;
    private final GroupsRepository groupsRepository;

    @Inject
    public GroupMarksPresenter(long groupId, MarksRepository repository, GroupsRepository groupsRepository) {
        this.groupId = groupId;
        this.repository = repository;
        this.groupsRepository = groupsRepository;
        disposable = new CompositeDisposable();
    }

    @Override
    public void takeView(GroupMarksContract.View view) {
        this.view = view;

        // The title is fetched again on every attach, because dropView clears this subscription.
        disposable.add(groupsRepository.getGroupById(groupId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Group>() {
                    @Override
                    public void accept(Group group) {
                        if (view != null) {
                            view.showTitle(group.getTitle());
                        }
                    }
                }, throwable -> Log.e("GroupMarksPresenter", "Failed to load group", throwable)));
    }

    @Override
    public void dropView() {
        view = null;
        // clear disposes the pending work but keeps the composite usable, so a later takeView can
        // add to it again.
        disposable.clear();
    }

    @Override
    public void loadAttendancyForDate(Calendar cal) {
        if (view != null) {
            view.showLoadingIndicator(true);
        }

        // Truncating to midnight makes the query by day: 14:37:12.250 becomes 00:00:00.000 on the
        // same date. The caller's Calendar object is changed too.
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        Date date = cal.getTime();

        // take(1) keeps only the first emission, so later data changes do not reach an open list
        // until the next load.
        disposable.add(repository.getAttendedMembersForGroupByDate(groupId, date)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MemberMark>>() {
                    @Override
                    public void accept(List<MemberMark> members) {
                        if (view != null) {
                            view.showLoadingIndicator(false);
                            view.showMembersData(members);
                            view.showEmpty(members.isEmpty());
                        }
                    }
                }, throwable -> {
                    // On failure the indicator is hidden and the list keeps its earlier rows.
                    if (view != null) view.showLoadingIndicator(false);
                }));
    }

    @Override
    public void saveMark(Member member, Date date, int mark) {
        // The mark is stored under this presenter's group id, with the member's id and the given
        // date.
        repository.saveAttendency(new Mark(groupId, member.getId(), date, mark));
    }
}
