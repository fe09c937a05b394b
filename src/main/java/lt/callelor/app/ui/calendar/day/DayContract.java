/*
 * Defines the day screen's view and presenter. The presenter loads events for a date and handles
 * event taps. It drives the view to list events, scroll, toggle loading or show an empty message.
 */
package lt.callelor.app.ui.calendar.day;

import java.util.Date;
import java.util.List;

import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface DayContract {

    interface View extends BaseView<Presenter> {

        void showEvents(List<Event> events);

        void scrollToPosition(int position);

        void showLoadingIndicator(boolean loading);

        void openEventDetailsUI(Event event);

        void showEmpty();
    }

    interface Presenter extends BasePresenter<View> {

        void loadForDay(Date time);

        void openEventDetails(Event item);
    }
}
