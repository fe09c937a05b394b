package lt.callelor.app.ui.calendar.day;

import lt.callelor.app.data.models.events.Event;

/**
 * Callback interface whose single method receives an Event.
 */
public interface OnEventClicked {

    void onEventClicked(Event event);

}
