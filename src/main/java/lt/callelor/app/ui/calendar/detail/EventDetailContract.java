/*
 * Pairs the event detail view and presenter interfaces. The presenter reports whether an event
 * repeats, offers three delete methods and opens editing. The view shows an event, opens the edit
 * screen, reacts to deletion and reports whether it is active.
 */
package lt.callelor.app.ui.calendar.detail;

import android.support.annotation.NonNull;

import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface EventDetailContract {

    interface View extends BaseView<Presenter> {

        void showEvent(@NonNull Event event);

        void showEditUI(@NonNull Event event);

        void onEventDeleted();

        boolean isActive();

    }

    interface Presenter extends BasePresenter<View> {

        boolean isRepeat();

        void deleteAll();

        void deleteThis();

        void deleteNext();

        void openEdit();

    }

}
