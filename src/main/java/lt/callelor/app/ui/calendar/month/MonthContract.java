/*
 * Pairs a month view, which draws a list of events and may toggle a loading indicator, with a
 * presenter that loads events between two dates into it.
 */
package lt.callelor.app.ui.calendar.month;

import java.util.Date;
import java.util.List;

import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface MonthContract {

    interface View extends BaseView<Presenter> {

        void showEvents(List<Event> events);

        void showLoadingIndicator(boolean show);
    }

    interface Presenter extends BasePresenter<View> {

        void loadForRange(Date start, Date end);

    }
}
