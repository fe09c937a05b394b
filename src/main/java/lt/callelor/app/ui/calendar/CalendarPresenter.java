/*
 * Calendar screen presenter with no dependencies and no state; attaching or dropping a view
 * changes nothing.
 */
package lt.callelor.app.ui.calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CalendarPresenter implements CalendarContract.Presenter {

    @Inject
    public CalendarPresenter() {}

    @Override
    public void takeView(CalendarContract.View view) {

    }

    @Override
    public void dropView() {

    }
}
