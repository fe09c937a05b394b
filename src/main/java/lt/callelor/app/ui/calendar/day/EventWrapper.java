package lt.callelor.app.ui.calendar.day;

/**
 * Declares an empty public class with no fields or methods.
 */
public class EventWrapper {

}
