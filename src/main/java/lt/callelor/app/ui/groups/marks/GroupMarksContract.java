/*
 * Pairs the marks presenter and view. The presenter loads and saves a group's marks by date. The
 * view shows the results, a loading state, a title and an empty notice.
 */
package lt.callelor.app.ui.groups.marks;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberMark;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface GroupMarksContract {

    interface Presenter extends BasePresenter<View> {

        void loadAttendancyForDate(Calendar cal);

        void saveMark(Member member, Date date, int mark);
    }

    interface View extends BaseView<Presenter> {

        void showMembersData(List<MemberMark> data);

        void showLoadingIndicator(boolean show);

        void showTitle(String title);

        void showEmpty(boolean empty);
    }
}
