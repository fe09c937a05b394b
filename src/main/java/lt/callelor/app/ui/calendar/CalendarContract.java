/*
 * Pairs the calendar screen's view and presenter types, with no methods beyond those of their base
 * interfaces.
 */
package lt.callelor.app.ui.calendar;

import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface CalendarContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter<View> {
    }
}
