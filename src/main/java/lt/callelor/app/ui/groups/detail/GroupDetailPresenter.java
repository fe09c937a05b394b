/*
 * Drives the group detail screen. It holds a view only between takeView and dropView and loads the
 * group for the injected id. It then routes edit, delete, marks, payments, mail, SMS and PDF
 * export actions to the view, the repositories and the exporter. Repository reads run on the io
 * scheduler and deliver on the main thread, and each subscription goes into one
 * CompositeDisposable that dropView clears. The actions that pass the group on read the cached
 * field, so they hand over the loaded group only after the first load has emitted.
 */
package lt.callelor.app.ui.groups.detail;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.export.report.OnExportListener;
import lt.callelor.app.export.report.PdfExport;

@ActivityScoped
public class GroupDetailPresenter implements GroupDetailContract.Presenter {


    /**
     * Holds the repository subscriptions. clear() in dropView disposes them but leaves the
     * container usable for the next takeView.
     */
    private final CompositeDisposable compositeDisposable;
    private GroupDetailContract.View view;
    private GroupsRepository repository;
    private GroupsMembersRepository groupsMembersRepository;
    private final Long groupId;
    /**
     * Null until loadGroup's subscriber first fires, and replaced on each later emission.
     */
    private Group group;
    private final PdfExport export;

    @Inject
    public GroupDetailPresenter(GroupsRepository repository,
                                GroupsMembersRepository groupsMembersRepository,
                                long groupId,
                                PdfExport export) {
        this.repository = repository;
        this.groupsMembersRepository = groupsMembersRepository;
        this.compositeDisposable = new CompositeDisposable();
        this.groupId = groupId;
        this.export = export;
    }

    @Override
    public void takeView(GroupDetailContract.View view) {
        this.view = view;
        // Every attach starts a fresh load, so the title and description are re-read each time a
        // view is taken.
        loadGroup();
    }

    @Override
    public void dropView() {
        view = null;
        compositeDisposable.clear();
    }

    @Override
    public void editGroup() {
        if (view != null) {
            view.openEditGroupUi(group);
        }
    }

    @Override
    public void deleteGroup() {
        // The delete is sent to the repository even when no view is attached. The view is then
        // told using the same cached group.
        repository.deleteGroup(group);
        if (view != null) {
            view.groupDeleted(group);
        }
    }

    @Override
    public void loadGroup() {
        compositeDisposable.add(repository
                .getGroupById(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(group -> {
                    this.group = group;
                    if (view != null) {
                        // Title and description are pushed on each emission, so if the repository
                        // emits again the screen follows it.
                        view.showTitle(group.getTitle());
                        view.showDescription(group.getDescription());
                    }
                }, throwable -> Log.e("GroupDetailPresenter", "Failed to load group", throwable)));
    }

    @Override
    public void openMarks() {
        if (view != null) {
            view.showAttendencyUi(group);
        }
    }

    @Override
    public void sendMail() {
        compositeDisposable.add(groupsMembersRepository
                .getMembersForGroup(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Member>>() {
                    @Override
                    public void accept(List<Member> members) {
                        if (view != null) {
                            // TextUtils.isEmpty skips both null and empty addresses. For 5 members
                            // of whom 2 lack an email, 3 addresses are sent. An empty group still
                            // passes an empty list to the view.
                            List<String> emails = new ArrayList<>();
                            for (Member member : members) {
                                if (!TextUtils.isEmpty(member.getEmail())) {
                                    emails.add(member.getEmail());
                                }
                            }
                            view.sendMailTo(emails);
                        }
                    }
                }, throwable -> Log.e("GroupDetailPresenter", "Failed to load members", throwable)));
    }


    @Override
    public void sendSMS() {
        compositeDisposable.add(groupsMembersRepository
                .getMembersForGroup(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Member>>() {
                    @Override
                    public void accept(List<Member> members) {
                        if (view != null) {
                            // Same filtering as sendMail, applied to phone numbers instead of
                            // email addresses.
                            List<String> phones = new ArrayList<>();
                            for (Member member : members) {
                                if (!TextUtils.isEmpty(member.getPhone())) {
                                    phones.add(member.getPhone());
                                }
                            }
                            view.sendSMSTo(phones);
                        }
                    }
                }, throwable -> Log.e("GroupDetailPresenter", "Failed to load members", throwable)));
    }

    @Override
    public void openPayments() {
        if (view != null) {
            view.showPaymentsUI(group);
        }
    }

    @Override
    public void exportJournal(int year, int month) {
        // The Calendar starts at the current time, and set(year, month, 1) changes only the date
        // fields, so the time of day carries over. month is Calendar's zero-based value, so
        // exportJournal(Y, 0) gives the first of January of year Y.
        Calendar date = Calendar.getInstance();
        date.set(year, month, 1);

        // Results reach the view only while it is attached. The export is not tracked by
        // compositeDisposable, so dropView does not stop it.
        export.exportMarksForGroup(group, date.getTime(), new OnExportListener() {
            @Override
            public void onSuccess(String path) {
                if (view != null) {
                    view.openPdfFile(path);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.showError(error);
                }
            }
        });
    }

    @Override
    public void exportPayments(int year) {
        Calendar date = Calendar.getInstance();
        // Only the year is replaced. Month, day and time stay at their current values, so the
        // exporter gets today's month and day in the requested year.
        date.set(Calendar.YEAR, year);

        export.exportPaymentsForGroup(group, date.getTime(), new OnExportListener() {
            @Override
            public void onSuccess(String path) {
                if (view != null) {
                    view.openPdfFile(path);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.showError(error);
                }
            }
        });

    }

}
