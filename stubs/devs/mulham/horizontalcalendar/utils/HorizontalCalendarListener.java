// Stand-in for the horizontalcalendar library (devs.mulham.horizontalcalendar), which no registry
// here serves: told when the user taps a day of the strip.
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

public abstract class HorizontalCalendarListener {

    /** position is the day's index in the strip, 0 for the first day of the range. */
    public abstract void onDateSelected(Calendar date, int position);
}
