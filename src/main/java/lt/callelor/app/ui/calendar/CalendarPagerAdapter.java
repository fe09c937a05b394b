/*
 * Maps pager positions to months counted from a start calendar. Each position builds a month page
 * for from plus that many months. Its title drops the year for months in the current year.
 */
package lt.callelor.app.ui.calendar;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import lt.callelor.app.ui.calendar.month.MonthFragment;

public class CalendarPagerAdapter extends FragmentStatePagerAdapter {

    private final SimpleDateFormat CURRENT_YEAR_MONTH_FORMAT = new SimpleDateFormat("MMMM",
            Locale.getDefault());
    private final SimpleDateFormat OTHER_MONTH_FORMAT = new SimpleDateFormat("yyyy - MMM",
            Locale.getDefault());

    private final Calendar from;
    private final Calendar to;
    /**
     * Counts whole months between from and to, ignoring days; the month of to itself gets no page.
     * For example, from in November (MONTH 10) of year Y and to in February (MONTH 1) of Y+1 give
     * 12 + (1 - 10) = 3 pages: November, December and January.
     */
    private final int monthCount;

    public CalendarPagerAdapter(FragmentManager fm, Calendar from, Calendar to) {
        super(fm);
        this.from = from;
        this.to = to;
        this.monthCount = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 +
                (to.get(Calendar.MONTH) - from.get(Calendar.MONTH));
    }

    @Override
    public int getCount() {
        return monthCount;
    }

    @Override
    public Fragment getItem(int position) {
        Calendar currentMonth = getCurrentMonth(position);
        return MonthFragment.newInstance(currentMonth.get(Calendar.MONTH),
                currentMonth.get(Calendar.YEAR));
    }

    @NonNull
    private Calendar getCurrentMonth(int position) {
        Calendar currentMonth = Calendar.getInstance();
        currentMonth.setTimeZone(from.getTimeZone());
        // Copies from's zone and time into a fresh calendar, so adding months never changes from.
        // add carries into the year, so November plus 2 is January of the next year.
        currentMonth.setTime(from.getTime());
        currentMonth.add(Calendar.MONTH, position);
        return currentMonth;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        Calendar currentMonth = getCurrentMonth(position);
        // Compared against the current year at the time of each call.
        if (Calendar.getInstance().get(Calendar.YEAR) == currentMonth.get(Calendar.YEAR)) {
            return CURRENT_YEAR_MONTH_FORMAT.format(currentMonth.getTime());
        } else {
            return OTHER_MONTH_FORMAT.format(currentMonth.getTime());
        }
    }
}
