/*
 * Declares the two sides of the group detail screen. Presenter receives user actions, and View
 * receives results to display or the next screen to open. GroupDetailFragment implements View and
 * calls Presenter from its clicks, menu items and permission results.
 */
package lt.callelor.app.ui.groups.detail;

import java.util.List;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface GroupDetailContract {

    interface View extends BaseView<Presenter> {

        void showTitle(String title);

        void openEditGroupUi(Group group);

        void groupDeleted(Group group);

        void showAttendencyUi(Group group);

        void showDescription(String content);

        void sendMailTo(List<String> emails);

        void sendSMSTo(List<String> phones);

        void showPaymentsUI(Group group);

        void showError(String error);

        void openPdfFile(String filePath);
    }

    interface Presenter extends BasePresenter<View> {

        void editGroup();

        void loadGroup();

        void deleteGroup();

        void openMarks();

        void sendMail();

        void sendSMS();

        /**
         * Called by GroupDetailFragment with the year chosen in YearPicker, once storage
         * permission is held.
         */
        void exportPayments(int year);

        void openPayments();

        /**
         * Receives the year and month exactly as YearMonthPicker reports them, so the month's
         * numbering is set by that picker.
         */
        void exportJournal(int year, int month);
    }
}
