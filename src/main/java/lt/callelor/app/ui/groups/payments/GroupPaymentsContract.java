package lt.callelor.app.ui.groups.payments;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.payment.MemberPayment;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

/**
 * Pairs the payments screen with its presenter. The presenter reaches the screen only through View.
 */
public interface GroupPaymentsContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * The presenter moves the given Calendar to the first of its month at midnight, in place.
         */
        void loadPaymentsForDate(Calendar cal);

        void savePayment(Date date, Member member, float amount, int status);

        void deletePayment(Date date, MemberPayment payment);
    }

    interface View extends BaseView<Presenter> {

        void showMembersData(List<MemberPayment> data);

        void showLoadingIndicator(boolean show);

        void showTitle(String title);

        void showEmpty(boolean empty);
    }
}
