/*
 * Presents the details of one member, chosen by the id given to the constructor. takeView attaches
 * a view and starts an asynchronous lookup in the members repository. The result is cached in
 * member and pushed to the view on the main thread. dropView detaches the view and cancels any
 * pending lookup. The action methods read the cached member, so most of them do nothing until the
 * first load has delivered a value, and each one checks the view for null because it may have been
 * dropped.
 */
package lt.callelor.app.ui.members.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.data.source.members.MembersRepository;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.utils.DateUtils;
import lt.callelor.app.utils.PhoneUtils;

@ActivityScoped
public class MemberDetailPresenter implements MemberDetailContract.Presenter {

    private MembersRepository repository;

    private MarksRepository marksRepository;

    private MemberDetailContract.View view;

    /**
     * Holds the load subscriptions so dropView can cancel them together; clear, unlike dispose,
     * leaves the container usable for the next takeView.
     */
    private final CompositeDisposable compositeDisposable;

    /**
     * Last member delivered by loadMember; it stays null until the first emission.
     */
    private Member member;
    /**
     * Selects the member to load and is handed to the camera screen. It is fixed for the
     * presenter's lifetime.
     */
    private final Long memberId;
    private final Context context;

    @Inject
    public MemberDetailPresenter(Context context,
                                 MembersRepository repository,
                                 MarksRepository marksRepository,
                                 long memberId) {
        this.repository = repository;
        this.marksRepository = marksRepository;
        this.compositeDisposable = new CompositeDisposable();
        this.memberId = memberId;
        this.context = context;
    }

    @Override
    public void takeView(MemberDetailContract.View view) {
        // The view is stored before loading so that the subscriber can find it. Each attach
        // reloads the member.
        this.view = view;
        loadMember();
    }

    @Override
    public void dropView() {
        view = null;
        // Clearing cancels an in-flight lookup, so its result never reaches a detached view.
        compositeDisposable.clear();
    }

    @Override
    public void loadMember() {
        // Fetches on the io scheduler and delivers on the main thread, where the view calls are
        // made. A failure is only logged and leaves any earlier cached member in place.
        Disposable disposable = repository.getMemberById(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(member -> {
                    // The member is cached even when the view is gone or inactive, so the action
                    // methods still have it to work on.
                    this.member = member;
                    if (view != null && view.isActive()) {
                        // The initials are the upper-cased first letter of the first name, plus
                        // that of the last name when it is present: Anna Berg gives AB, and Anna
                        // with no last name gives A.
                        String initials = member.getFirstname().substring(0, 1).toUpperCase();
                        if (!TextUtils.isEmpty(member.getLastname())) {
                            initials += member.getLastname().substring(0, 1).toUpperCase();
                        }
                        view.showInitials(initials);
                        // No image load is requested when the picture is null or empty.
                        if (!TextUtils.isEmpty(member.getPicture())) {
                            view.loadImage(member.getPicture());
                        }
                        view.showName(member.getFullName());
                        // Each optional field is either shown or explicitly hidden, so a field
                        // shown for an earlier emission is hidden when the new member lacks it.
                        if (member.getEmail() != null && !member.getEmail().isEmpty())
                            view.showEmail(member.getEmail());
                        else
                            view.hideEmail();
                        if (member.getPhone() != null && !member.getPhone().isEmpty())
                            view.showPhone(PhoneUtils.format(member.getPhone()));
                        else
                            view.hidePhone();
                        // The birthday is shown as year-month-day, for example 2001-03-09.
                        if (member.getBirthday() != null)
                            view.showBirthday(DateUtils.formatDate(member.getBirthday(), "yyyy-MM-dd"));
                        else
                            view.hideBirthday();
                        if (member.getAddress() != null && !member.getAddress().isEmpty())
                            view.showAddress(member.getAddress());
                        else
                            view.hideAddress();
                    }
                }, throwable -> Log.e("MemberDetailPresenter", "Failed to load member", throwable));
        compositeDisposable.add(disposable);
    }

    @Override
    public void sendMail() {
        if (view != null && member != null && member.getEmail() != null)
            view.sendMailTo(member.getEmail());
    }

    @Override
    public void call() {
        if (view != null && member != null && member.getPhone() != null)
            view.callTo(member.getPhone());
    }

    @Override
    public void showLocation() {
        if (view != null && member != null && member.getAddress() != null)
            view.showLocation(member.getAddress());
    }

    @Override
    public void editMember() {
        // Passes the cached member, which is still null if the load has not finished.
        if (view != null)
            view.showMemberEditUi(member);
    }

    @Override
    public void deleteMember() {
        if (member != null) {
            // The view is told of the deletion as soon as the repository call returns.
            repository.deleteMember(member);
            if (view != null)
                view.memberDeleted();
        }
    }


    @Override
    public void takePicture() {
        // Uses the id rather than the cached member, so the camera can open before the load
        // finishes.
        if (view != null)
            view.openCamera(memberId);
    }

    @Override
    public void savePicture(String picture) {
        // Works on a copy of the cached member and swaps the cache to that copy only after the
        // update call. Nothing is saved while the member has not loaded yet.
        if (this.member == null)
            return;
        Member member = new Member(this.member);
        member.setPicture(picture);
        repository.updateMember(member);
        this.member = member;
        // The view shows the new picture straight from the argument.
        if (view != null)
            view.loadImage(picture);
    }

    @Override
    public void sendSMS() {
        // Only the view and the cached member are checked, and the phone value is passed on as
        // stored.
        if (view != null && member != null)
            view.sendSmsTo(member.getPhone());
    }
}
