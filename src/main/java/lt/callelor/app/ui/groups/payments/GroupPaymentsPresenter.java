/*
 * Keeps a view reference and one CompositeDisposable for every subscription. takeView stores the
 * view and fetches the group title. loadPaymentsForDate normalises the caller's Calendar, queries
 * once on an io thread and pushes the result to the view on the main thread. dropView nulls the
 * view and disposes pending work, and each callback checks the view for null first. savePayment
 * and deletePayment go straight to the repository and do not reload the list.
 */
package lt.callelor.app.ui.groups.payments;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.payment.MemberPayment;
import lt.callelor.app.data.models.payment.Payment;
import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.payments.PaymentsRepository;
import lt.callelor.app.di.ActivityScoped;

/**
 * Loads one group's member payments for a chosen month and saves or deletes payments.
 */
@ActivityScoped
public class GroupPaymentsPresenter implements GroupPaymentsContract.Presenter {

    private final PaymentsRepository repository;
    /**
     * Comes from GroupPaymentsModule, which supplies -1 when the intent has no group id.
     */
    private final long groupId;
    /**
     * clear() disposes the current subscriptions but keeps the container usable, so a later
     * takeView can still add work.
     */
    private final CompositeDisposable disposable;
    private GroupPaymentsContract.View view;
    private final GroupsRepository groupsRepository;

    @Inject
    public GroupPaymentsPresenter(long groupId, PaymentsRepository repository, GroupsRepository groupsRepository) {
        this.groupId = groupId;
        this.repository = repository;
        this.groupsRepository = groupsRepository;
        disposable = new CompositeDisposable();
    }

    @Override
    public void takeView(GroupPaymentsContract.View view) {
        this.view = view;

        // The group query runs on an io thread and its result is delivered on the main thread.
        disposable.add(groupsRepository.getGroupById(groupId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(group -> {
                    // Reads the view field when the result arrives, not the view that was passed
                    // in, so a view dropped in the meantime is skipped.
                    if (this.view != null) {
                        this.view.showTitle(group.getTitle());
                    }
                }, throwable -> Log.e("GroupPaymentsPresenter", "Failed to load group", throwable)));
    }

    @Override
    public void dropView() {
        view = null;
        // clear() rather than dispose(), so this presenter can take a view again.
        disposable.clear();
    }

    @Override
    public void loadPaymentsForDate(Calendar cal) {
        if (view != null) {
            view.showLoadingIndicator(true);
        }

        // A month's payments are stored under its first day at local midnight. Reads, saves and
        // deletes must use that same instant, as the delete matches the stored date exactly.
        cal.set(Calendar.MILLISECOND, 0);
        // Example: 17 March 14:35:12.345 becomes 1 March 00:00:00.000 in the Calendar's time zone.
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date date = cal.getTime();

        // take(1) uses only the first emission, so later repository changes do not refresh the
        // list until the next load.
        disposable.add(repository.getPaymentsForGroupByDate(groupId, date)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(members -> {
                    if (view != null) {
                        view.showLoadingIndicator(false);
                        view.showMembersData(members);
                        // showEmpty follows showMembersData, so an empty month shows the empty
                        // state over an empty list.
                        view.showEmpty(members.isEmpty());
                    }
                }, throwable -> {
                    // On error only the indicator is hidden, and the previously shown rows stay.
                    if (view != null) view.showLoadingIndicator(false);
                }));
    }

    @Override
    public void savePayment(Date date, Member member, float amount, int status) {
        // Wraps the values in a Payment for this presenter's group. The date should be the
        // month-start instant used by loadPaymentsForDate.
        repository.savePayment(new Payment(groupId, member.getId(), date, amount, status));
    }

    @Override
    public void deletePayment(Date date, MemberPayment payment) {
        // The repository matches on the group, the payment id and this exact date.
        repository.deletePayment(groupId, payment.getId(), date);
    }
}
