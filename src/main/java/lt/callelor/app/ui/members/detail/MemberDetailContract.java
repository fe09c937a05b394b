/*
 * Defines the interface pair between the member-detail view and its presenter. The presenter
 * loads, deletes or edits a member and triggers call, SMS, mail, location and picture actions. The
 * view responds through show methods, and through hide methods for phone, email, address and
 * birthday; location has no hide method.
 */
package lt.callelor.app.ui.members.detail;

import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface MemberDetailContract {

    /**
     * Display side: show and hide calls for each field, plus hand-offs to phone, SMS, mail, camera
     * and edit screens.
     */
    interface View extends BaseView<Presenter> {

        boolean isActive();

        void loadImage(String image);

        void showInitials(String initials);

        void memberDeleted();

        void showName(String name);

        void showPhone(String phone);

        void hidePhone();

        void callTo(String phone);

        void showEmail(String email);

        void hideEmail();

        void sendMailTo(String email);

        void showAddress(String address);

        void hideAddress();

        void showLocation(String location);

        void showBirthday(String birthday);

        void hideBirthday();

        void openCamera(Long id);

        void sendSmsTo(String phone);

        void showMemberEditUi(Member member);
    }

    /**
     * Logic side: each user action maps to one method here; savePicture receives the path of the
     * picture taken.
     */
    interface Presenter extends BasePresenter<View> {

        void deleteMember();

        void editMember();

        void loadMember();

        void call();

        void sendSMS();

        void sendMail();

        void showLocation();

        void takePicture();

        void savePicture(String path);
    }
}
